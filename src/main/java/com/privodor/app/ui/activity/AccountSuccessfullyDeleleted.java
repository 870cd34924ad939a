/*
 * Shows the account-deleted confirmation screen by inflating its layout; nothing else is wired
 * here.
 */
package com.privodor.app.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.privodor.app.R;

public class AccountSuccessfullyDeleleted extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_successfully_deleleted);
    }
}
