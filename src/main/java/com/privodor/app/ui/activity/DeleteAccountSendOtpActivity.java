/*
 * Final step of account deletion. It takes the reason passed in the intent, asks for a password
 * twice and, when both entries match, sends the password and reason as a JSON body to
 * apiService.deleteAccount with the stored access token. The presenter attached in init supplies
 * the API service, schedulers and view reference used for progress and messages. A response whose
 * status is true clears the session, opens LoginActivity and finishes the task's activities.
 */
package com.privodor.app.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.support.NetworkUtils;
import com.privodor.app.R;
import app.data.repository.ApiService;
import com.mobile.app.databinding.DeleteAccountSendOtpBinding;
import mvp.BasePresenter;
import com.mobile.app.presenter.main.DeleteAccountSendOtpErrorAction;
import com.mobile.app.presenter.main.DeleteAccountSendOtpPresenter;
import com.mobile.app.presenter.main.DeleteAccountSendOtpSuccessAction;
import base.BaseActivity;
import com.mobile.app.ui.contract.main.DeleteAccountSendOtpView;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteAccountSendOtpActivity extends BaseActivity
        implements DeleteAccountSendOtpView, View.OnClickListener {

    public DeleteAccountSendOtpBinding binding;
    public String tag = "DeleteAccountSendOtpActivity";
    public DeleteAccountSendOtpPresenter presenter;
    /**
     * Defaults to "" so the body still has a reason when the screen opens without the extra; init
     * overwrites it only with a non-null extra.
     */
    public String reason = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_delete_account_send_otp;
    }

    // Data binding variable id
    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {
        binding = (DeleteAccountSendOtpBinding) viewBinding;
        presenter.onAttach(this);
        binding.back.setOnClickListener(this);
        binding.btnSendOtpDelete.setOnClickListener(this);

        if (getIntent().getStringExtra("reason") != null) {
            reason = getIntent().getStringExtra("reason");
        }
    }

    @Override
    public void onRequestError(int status, String message) {
        // Status 0 is logged through the API service with this screen's tag rather than shown;
        // every other status is shown as a long toast.
        if (status == 0) {
            presenter.apiService.logError("SERVER_ERROR", message, tag);
        } else {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRequestMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showDeleteProgress() {
        showLoading();
    }

    @Override
    public void hideDeleteProgress() {
        hideLoading();
    }

    @Override
    public void onAccountDeleted(JSONObject object) {
        // A null object, or a missing or false status, leaves the user on this screen and does
        // nothing here.
        if (object != null && object.optBoolean("status")) {
            presenter.apiService.clearSession();
            startActivity(new Intent(DeleteAccountSendOtpActivity.this, LoginActivity.class));
            // finishAffinity closes this activity and the earlier ones in its task, so back from
            // LoginActivity cannot return to the account screens.
            finishAffinity();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send_otp_delete:
                // Checks run in order: empty password, then empty confirmation, then equality.
                // Only an exact, case-sensitive match reaches the request, so "abc" and "abc " do
                // not match.
                if (TextUtils.isEmpty(binding.edtPassword.getText().toString())) {
                    Toast.makeText(DeleteAccountSendOtpActivity.this, "Enter a password", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(binding.edtConfirmPassword.getText().toString())) {
                    Toast.makeText(DeleteAccountSendOtpActivity.this, "Enter a confirm password", Toast.LENGTH_LONG).show();
                } else if (binding.edtConfirmPassword.getText().toString().equals(binding.edtPassword.getText().toString())) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("password", binding.edtPassword.getText().toString());
                        jsonObject.put("reason", reason);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The body is built before the network check but is sent only when a network
                    // is available; otherwise the no-connection string comes back as a toast
                    // through onRequestMessage.
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        // Progress is shown before the call is chained with the presenter's io()
                        // and ui() schedulers and a success and error action pair, both given the
                        // presenter.
                        presenter.viewRef.get().showDeleteProgress();
                        ApiService apiService = presenter.apiService;
                        presenter.getDisposables().b(apiService.deleteAccount(apiService.getAccessToken(), jsonObject)
                                .e(presenter.schedulerProvider.io()).a(presenter.schedulerProvider.ui())
                                .b(new DeleteAccountSendOtpSuccessAction(presenter), new DeleteAccountSendOtpErrorAction(presenter)));
                    } else {
                        presenter.viewRef.get().onRequestMessage(getResources().getString(R.string.check_internet_connection));
                    }
                } else {
                    Toast.makeText(DeleteAccountSendOtpActivity.this, "Did not match password!", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.back:
                onBackPressed();
                break;
        }
    }
}
