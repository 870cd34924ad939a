/*
 * Shows the account settings menu and routes each tapped row to its own screen. The activity is
 * the single click listener for every row, and onClick dispatches on the view id. Each row starts
 * a new activity, then overrides that transition with slide animations. The back control uses the
 * normal back handling.
 */
package com.privodor.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.privodor.app.R;

public class AccountSettingsActivity extends AppCompatActivity implements View.OnClickListener  {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_settings);

        // Every row uses this same listener; a row left out here would be ignored on tap, since
        // onClick only reacts to ids that reach it.
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.rl_app_language).setOnClickListener(this);
        findViewById(R.id.rl_delete).setOnClickListener(this);
        findViewById(R.id.rl_username).setOnClickListener(this);
        findViewById(R.id.rl_phone_number).setOnClickListener(this);
        findViewById(R.id.rl_email_id).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent i;
       // Each case ends in break so that one tap opens exactly one screen; ids not listed fall
       // through the switch and do nothing.
       switch (view.getId())
       {
           case R.id.back:
              onBackPressed();
           break;

           case R.id.rl_app_language:
               i = new Intent(this, AppLanguageActivity.class);
               startActivity(i);
               // This must follow startActivity directly, because it replaces the animation of the
               // transition that was just started.
               overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);
           break;

           case R.id.rl_delete:
               i = new Intent(this, DeleteAccountResonActivity.class);
               startActivity(i);
               overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);

           break;

           case R.id.rl_username:
               i = new Intent(this, UserNameActivity.class);
               startActivity(i);
               overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);

           break;
           case R.id.rl_phone_number:
               i = new Intent(this, ChangePhoneNumberActivity.class);
               startActivity(i);
               overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);

           break;

           case R.id.rl_email_id:
               i = new Intent(this, ChangeEmailActivity.class);
               startActivity(i);
               overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);
           break;

       }
    }
}
