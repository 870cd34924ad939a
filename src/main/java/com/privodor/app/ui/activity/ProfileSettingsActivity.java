/*
 * Shows the activity_profile_actiivity layout on create and has no fields, listeners or presenter.
 */
package com.privodor.app.ui.activity;

import android.os.Bundle;

import com.privodor.app.R;

import i.b.c.i_2;

public class ProfileSettingsActivity extends i_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_actiivity);
    }
}
