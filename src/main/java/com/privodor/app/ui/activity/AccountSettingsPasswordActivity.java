/*
 * Shows the password section of account settings from its layout, with no logic beyond inflating
 * it.
 */
package com.privodor.app.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.privodor.app.R;

public class AccountSettingsPasswordActivity extends AppCompatActivity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_settings_password);
    }
}
