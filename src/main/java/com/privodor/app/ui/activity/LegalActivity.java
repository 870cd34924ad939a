/*
 * Shows policy text fetched from the server. init attaches this view to the presenter and, when
 * o_2.g(this) is true, starts getPolicy with the stored access token, subscribed on the io
 * scheduler and observed on the ui scheduler. Results go to LegalSuccessConsumer and
 * LegalErrorConsumer. Otherwise only the connection message is shown. onPolicyResponse copies the
 * "policy" string from the response's "data" object into policyText.
 */
package com.privodor.app.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.privodor.app.R;
import com.privodor.app.databinding.ActivityLegalBinding;
import mvp.BasePresenter;
import com.privodor.app.presenter.main.LegalErrorConsumer;
import com.privodor.app.presenter.main.LegalPresenter;
import com.privodor.app.presenter.main.LegalSuccessConsumer;
import base.BaseActivity;
import com.privodor.app.ui.mvp.view.LegalView;

import d.f.k0.o_2;

import org.json.JSONObject;

public class LegalActivity extends BaseActivity implements LegalView, View.OnClickListener {

    public ActivityLegalBinding binding;
    /**
     * Handed to the base class as basePresenter in init, which dereferences it at once, so it must
     * be set before init runs.
     */
    public LegalPresenter presenter;

    public String TAG = LegalActivity.class.getSimpleName();

    @Override
    public int getBindingVariable() {
        return 30;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_legal;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {
        // The cast assumes the base class inflated the layout from getLayoutId before init.
        binding = (ActivityLegalBinding) super.dataBinding;
        super.basePresenter = presenter;
        presenter.attachView(this);
        binding.backButton.setOnClickListener(this);

        // load the policy text only when the device is online
        if (o_2.g(this)) {
            presenter.getView().showLoading();
            // Adding the request to the presenter's CompositeDisposable lets disposing that
            // container cancel it.
            presenter.getCompositeDisposable().add(presenter.getApiService()
                    .getPolicy(presenter.getApiService().getAccessToken())
                    .subscribeOn(presenter.getSchedulerProvider().io())
                    .observeOn(presenter.getSchedulerProvider().ui())
                    .subscribe(new LegalSuccessConsumer(presenter), new LegalErrorConsumer(presenter)));
        } else {
            presenter.getView().showMessage(getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showError(int from, String errorMsg) {
        // Code 0 goes only to logServerError and shows nothing to the user; any other code is
        // toasted. For example, showError(0, "x") only logs, while showError(500, "x") shows a
        // toast.
        if (from == 0) {
            presenter.getApiService().logServerError("SERVER_ERROR", errorMsg, TAG);
        } else {
            Toast.makeText(this, errorMsg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.backButton.getId()) {
            onBackPressed();
        }
    }

    @Override
    public void onPolicyResponse(JSONObject successResponse) {
        // Only a non-null response with a true status replaces the text; otherwise policyText
        // keeps what the layout gave it. optString yields "" when "policy" is missing.
        if (successResponse != null) {
            if (successResponse.optBoolean("status")) {
                JSONObject dataObj = successResponse.optJSONObject("data");
                binding.policyText.setText(dataObj.optString("policy"));
            }
        }
    }
}
