/*
 * Runs the security settings screen. init binds the layout and attaches this activity to the
 * presenter before any click can reach the presenter. onClick sends the chat-search clear request,
 * goes back, or opens the change-password screen. The chat-search clear request shows the loading
 * indicator through onLogout, runs with the presenter's io and ui schedulers, and reports to the
 * success and error callbacks. A response whose "status" is true is shown to the user as a toast.
 */
package com.privodor.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.privodor.app.R;

import app.support.NetworkUtils;
import common.product.app.databinding.SecuritySettingsBinding;
import mvp.BasePresenter;
import common.product.app.presenter.impl.SecuritySettingsErrorCallback;
import common.product.app.presenter.impl.SecuritySettingsPresenter;
import common.product.app.presenter.impl.SecuritySettingsSuccessCallback;
import base.BaseActivity;
import common.product.app.ui.view.contract.SecuritySettingsView;

import org.json.JSONObject;

public class SecuritySettingsActivity extends BaseActivity implements SecuritySettingsView, View.OnClickListener {

    public SecuritySettingsPresenter presenter;
    public SecuritySettingsBinding binding;
    /**
     * Used as the source label when showError logs a server error.
     */
    public String tag = "SecuritySettingsActivity";

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {
        binding = (SecuritySettingsBinding) viewDataBinding;
        presenter = presenter;
        presenter.attachView(this);
        binding.back.setOnClickListener(this);
        binding.imgChangePass.setOnClickListener(this);
        binding.txtTitle.setOnClickListener(this);
        binding.ingChatSearchClear.setOnClickListener(this);
        binding.rlChangePass.setOnClickListener(this);
    }

    @Override
    public void showError(int code, String msg) {
        // Code 0 is only logged through the data manager and nothing appears on screen. Any other
        // code shows msg as a long toast.
        if (code == 0) {
            presenter.dataManager.logServerError("SERVER_ERROR", msg, tag);
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ing_chat_search_clear:
                if (NetworkUtils.isNetworkAvailable(this)) {
                    // The loading indicator is shown through the view reference before the request
                    // starts. onRetry is what hides it.
                    presenter.viewReference.get().onLogout();
                    // The access token is sent with a "Bearer " prefix. The chain takes the
                    // presenter's io and ui schedulers and the success and error callbacks, and is
                    // handed to the presenter's composite disposable.
                    presenter.getCompositeDisposable().b(presenter.dataManager.clearChatSearch("Bearer " + presenter.dataManager.getAccessToken())
                            .e(presenter.schedulerProvider.io()).a(presenter.schedulerProvider.ui())
                            .b(new SecuritySettingsSuccessCallback(presenter), new SecuritySettingsErrorCallback(presenter)));
                } else {
                    // With no network, no request is made and only the connection message is
                    // shown.
                    presenter.viewReference.get().showMessage(getResources().getString(R.string.check_internet_connection));
                }
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.rl_change_pass:
                // This screen is not finished here, so back from the change-password screen
                // returns to it.
                Intent intent = new Intent(SecuritySettingsActivity.this, ChangePasswordActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Override
    public int getBindingVariable() {
        return 59;
    }

    @Override
    public void onStatusResponse(JSONObject response) {
        // A null response or a false "status" shows nothing. optString gives an empty string when
        // "message" is absent.
        if (response != null) {
            if (response.optBoolean("status")) {
                Toast.makeText(this, response.optString("message"), Toast.LENGTH_LONG).show();

            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sequrity_settings;
    }

    @Override
    public void onLogout() {
        // onLogout only shows the loading indicator. It is called before each network request on
        // this screen.
        showLoading();
    }


    @Override
    public void onRetry() {
        hideLoading();
    }
}
