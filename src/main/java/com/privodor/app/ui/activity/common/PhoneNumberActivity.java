/*
 * Shows the phone number layout and, when btn_send_otp is clicked, opens
 * ChangePasswordVerifyOtpActivity with an intent that carries no extras.
 */
package com.privodor.app.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.privodor.app.R;
import com.privodor.app.ui.activity.setting.ChangePasswordVerifyOtpActivity;

public class PhoneNumberActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_number);

        // The activity itself is the button's listener, so onClick must match the button's id.
        findViewById(R.id.btn_send_otp).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view reaching this listener are ignored.
        switch (view.getId()) {
            case R.id.btn_send_otp:
                Intent intent = new Intent(PhoneNumberActivity.this, ChangePasswordVerifyOtpActivity.class);
                startActivity(intent);
                break;
        }
    }

}
