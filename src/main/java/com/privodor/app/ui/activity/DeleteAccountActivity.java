/*
 * Lets the user type a free-text reason for deleting the account and, once it is non-blank,
 * forwards it as the "reason" extra to DeleteAccountSendOtpActivity; the clear icon empties the
 * field.
 */
package com.privodor.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomEditView;

public class DeleteAccountActivity extends AppCompatActivity implements View.OnClickListener {

    public CustomEditView reasonInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_account);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn_delete_next).setOnClickListener(this);
        findViewById(R.id.img_clear).setOnClickListener(this);

        reasonInput = findViewById(R.id.edt_other_reason);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;

            case R.id.btn_delete_next:
                String s = reasonInput.getText().toString();
                // Blank input is rejected: "   " trims to length 0, so a toast is shown and
                // nothing is started.
                if (s == null || s.trim().length() == 0) {
                    Toast.makeText(this, "Please enter your reason.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The extra carries the untrimmed text, so leading or trailing spaces reach the
                // next screen.
                startActivity(new Intent(DeleteAccountActivity.this, DeleteAccountSendOtpActivity.class).putExtra("reason", reasonInput.getText().toString()));
                // Called directly after startActivity so the platform applies these animations to
                // that transition.
                overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);
                break;

            case R.id.img_clear:
                reasonInput.setText("");
                break;
        }
    }
}
