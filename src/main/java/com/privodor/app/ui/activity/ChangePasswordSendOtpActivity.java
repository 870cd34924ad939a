/*
 * Shows the activity_change_password_send_otp layout when created and sets up no listeners or
 * other logic.
 */
package com.privodor.app.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.privodor.app.R;

public class ChangePasswordSendOtpActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password_send_otp);
    }
}
