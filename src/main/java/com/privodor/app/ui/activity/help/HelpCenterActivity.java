/*
 * Shows the help center screen and routes taps on its three rows. Back goes through the normal
 * back handling, while the feedback and support rows each open their own form screen.
 */
package com.privodor.app.ui.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.privodor.app.R;

import androidx.appcompat.app.AppCompatActivity;

public class HelpCenterActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        findViewById(R.id.rl_feedback).setOnClickListener(this);
        findViewById(R.id.rl_support).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Left unassigned until a case picks a target. Cases that open no screen return early, so
        // startActivity below runs only with a chosen intent.
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                return;
            case R.id.rl_feedback:
                intent = new Intent(this, FeedbackFormActivity.class);
                break;
            case R.id.rl_support:
                intent = new Intent(this, SupportFormActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
