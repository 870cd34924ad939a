/*
 * Plain AppCompatActivity that only inflates the change-password OTP layout in onCreate and wires
 * no views, listeners or presenter.
 */
package com.privodor.app.ui.activity.setting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.privodor.app.R;

public class ChangePasswordVerifyOtpActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password_verify_otp);


    }
}
