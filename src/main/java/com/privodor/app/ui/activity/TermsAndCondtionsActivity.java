/*
 * Shows the terms and conditions text. init attaches the presenter, binds back, shows the loading
 * indicator and requests the terms with the presenter's io and ui schedulers and the terms
 * callbacks. onTermsLoaded puts the "terms" string from "data" into the text view when "status" is
 * true. showError and showMessage are empty, so failures and the offline message do not appear on
 * screen.
 */
package com.privodor.app.ui.activity;

import android.view.View;

import com.privodor.app.R;

import app.support.NetworkUtils;
import common.product.app.databinding.TermsAndConditionsBinding;
import mvp.BasePresenter;
import common.product.app.presenter.impl.TermsAndConditionsPresenter;
import common.product.app.presenter.impl.TermsErrorCallback;
import common.product.app.presenter.impl.TermsSuccessCallback;
import base.BaseActivity;
import common.product.app.ui.view.contract.TermsAndConditionsView;

import org.json.JSONObject;

public class TermsAndCondtionsActivity extends BaseActivity implements TermsAndConditionsView, View.OnClickListener {

    public TermsAndConditionsBinding binding;
    public TermsAndConditionsPresenter presenter;

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {
        binding = (TermsAndConditionsBinding) viewDataBinding;
            presenter = presenter;
            presenter.attachView(this);
        binding.back.setOnClickListener(this);
        // load the terms text
        if (NetworkUtils.isNetworkAvailable(this)) {
            // The loading indicator is shown before the request and is hidden only through
            // onRetry.
            presenter.viewReference.get().onLogout();
            presenter.getCompositeDisposable().b(presenter.dataManager.getTermsAndConditions(presenter.dataManager.getAccessToken())
                    .e(presenter.schedulerProvider.io()).a(presenter.schedulerProvider.ui())
                    .b(new TermsSuccessCallback(presenter), new TermsErrorCallback(presenter)));
        } else {
            // With no network, no request is made. showMessage on this screen is empty, so the
            // user sees nothing.
            presenter.viewReference.get().showMessage(getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public void showError(int code, String msg) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public int getBindingVariable() {
        return 65;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_terms_and_condtions;
    }

    @Override
    public void onRetry() {
        hideLoading();
    }

    @Override
    public void onLogout() {
        showLoading();
    }

    @Override
    public void onTermsLoaded(JSONObject response) {
// A false status leaves the text view as it was. optString gives an empty string when "terms" is
// missing.
if(response.optBoolean("status")){
    String text =  response.optJSONObject("data").optString("terms");
    binding.txtTerms.setText(text);
}
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
               // Back is the only handled view, so any other click falls through and does nothing.
               onBackPressed();
        }
    }
}
