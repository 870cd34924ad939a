/*
 * Offers preset deletion reasons. Tapping one of three rows sends that row's displayed text as the
 * "reason" extra to DeleteAccountSendOtpActivity. The fourth row opens DeleteAccountActivity so
 * the user can type their own reason. The fields keep the question TextViews so onClick reads
 * their text at tap time.
 */
package com.privodor.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public class DeleteAccountResonActivity extends AppCompatActivity implements View.OnClickListener {

    public CustomTextView question1Text;
    public CustomTextView question2Text;
    public CustomTextView question3Text;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_account_reson);
        // Row-to-text pairing used by onClick: rl_ques reads txt_ques, rl_ques1 reads txt_ques_1
        // and rl_ques3 reads txt_ques_2, while rl_ques4 carries no text.
        question1Text = findViewById(R.id.txt_ques);
        question2Text = findViewById(R.id.txt_ques_1);
        question3Text = findViewById(R.id.txt_ques_2);
        CustomTextView question4Text = findViewById(R.id.txt_ques_3);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.rl_ques).setOnClickListener(this);
        findViewById(R.id.rl_ques1).setOnClickListener(this);
        findViewById(R.id.rl_ques3).setOnClickListener(this);
        findViewById(R.id.rl_ques4).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;

            case R.id.rl_ques:
                // The label is read at click time, so any text set on the view after onCreate is
                // what gets sent.
                startActivity(new Intent(DeleteAccountResonActivity.this, DeleteAccountSendOtpActivity.class).putExtra("reason", question1Text.getText().toString()));
                overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);
                break;

            case R.id.rl_ques1:
                startActivity(new Intent(DeleteAccountResonActivity.this, DeleteAccountSendOtpActivity.class).putExtra("reason", question2Text.getText().toString()));
                overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);
                break;

            case R.id.rl_ques3:
                startActivity(new Intent(DeleteAccountResonActivity.this, DeleteAccountSendOtpActivity.class).putExtra("reason", question3Text.getText().toString()));
                overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);
                break;

            case R.id.rl_ques4:
                // No reason extra is sent from this row; the custom-reason screen collects the
                // text and forwards it itself.
                startActivity(new Intent(DeleteAccountResonActivity.this, DeleteAccountActivity.class));
                overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);
                break;
        }
    }
}
