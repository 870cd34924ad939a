/*
 * Shows a fixed confirmation screen after a password reset. onCreate requests the overlay window
 * feature before setContentView, as Android requires for window features, then hands the okay
 * button to ResetConfirmClickListener.
 */
package com.privodor.app.ui.activity;

import android.os.Bundle;
import android.view.Window;
import android.widget.RelativeLayout;

import com.privodor.app.R;

import shared.client.app.ui.listener.ResetConfirmClickListener;

import i.b.c.i_2;

public class PasswordResetConfirmationActivity extends i_2 {

    public RelativeLayout okButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        A0().f();
        setContentView(R.layout.activity_reset_password_congratulations);


        okButton = findViewById(R.id.btn_okay);
        okButton.setOnClickListener(new ResetConfirmClickListener(this));


    }
}
