/*
 * Shows the account password settings screen by setting its layout when created; it adds no
 * behavior or state of its own.
 */
package com.privodor.app.ui.activity.setting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.privodor.app.R;

public class AccountSettingsPasswordActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_settings_password);
    }
}
