/*
 * Lets the user replace their account email. init attaches the presenter and, when online,
 * requests the profile; onEmailLoaded reads a profile response to prefill the field. Pressing the
 * change button checks the field text and sends it to changeEmail on the presenter's io and ui
 * schedulers, with the subscription kept in its CompositeDisposable. onOtpSent, given a successful
 * response, opens AccountVerifyActivity with input_type_key set to email and the field text as
 * input_type.
 */
package com.privodor.app.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.support.NetworkUtils;
import com.privodor.app.R;
import app.data.repository.ApiService;
import com.mobile.app.databinding.ActivityChangeEmailBinding;
import mvp.BasePresenter;
import com.mobile.app.presenter.impl.ChangeEmailPresenter;
import com.mobile.app.presenter.impl.LoadEmailErrorConsumer;
import com.mobile.app.presenter.impl.LoadEmailSuccessConsumer;
import com.mobile.app.presenter.impl.SendOtpErrorConsumer;
import com.mobile.app.presenter.impl.SendOtpSuccessConsumer;
import base.BaseActivity;
import com.mobile.app.ui.mvp.view.ChangeEmailView;

import io.reactivex.disposables.CompositeDisposable;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeEmailActivity extends BaseActivity implements ChangeEmailView, View.OnClickListener {
    public String tag="ChangeEmailActivity";
    public ActivityChangeEmailBinding binding;
    public ChangeEmailPresenter presenter;

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {
        binding=(ActivityChangeEmailBinding)viewDataBinding;
        // Attached before the profile request, since both branches below reach the view through
        // presenter.viewReference.
        presenter.onAttach(this);

        binding.back.setOnClickListener(this);
        binding.btnChangeNumber.setOnClickListener(this);
        binding.imgClear.setOnClickListener(this);

        // The profile is requested once per init; when offline, only the internet message is shown
        // and the field is not prefilled.
        if(NetworkUtils.isNetworkAvailable(this)){
            presenter.viewReference.get().showProgress();
            CompositeDisposable compositeDisposable=presenter.getCompositeDisposable();
            ApiService apiService=presenter.apiService;
            compositeDisposable.add(apiService.getProfile(apiService.getAccessToken())
                    .subscribeOn(presenter.schedulerProvider.io())
                    .observeOn(presenter.schedulerProvider.ui())
                    .subscribe(new LoadEmailSuccessConsumer(presenter),new LoadEmailErrorConsumer(presenter)));
        }
        else {
            presenter.viewReference.get().showMessage(getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public void showError(int type, String errorMessage) {

        // Type 0 goes to the server error log under this activity's tag instead of a toast; every
        // other type is shown to the user.
        if(type==0){
            presenter.apiService.logError("SERVER_ERROR",errorMessage,tag);
        }
        else {
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onOtpSent(JSONObject jsonObject) {
        // The extras are read from the field when the response arrives, not from the request body.
        // The verify screen therefore gets whatever the field holds at that moment, so an edit
        // made while the request was pending changes what is passed on.
        if(jsonObject!=null && jsonObject.optBoolean("status")){
            Toast.makeText(this, "OTP sent to email", Toast.LENGTH_LONG).show();
            startActivity(new Intent(this, AccountVerifyActivity.class)
                    .putExtra("input_type_key","email")
                    .putExtra("input_type",binding.etEmail.getText().toString()));
        }
    }

    @Override
    public void onEmailLoaded(JSONObject jsonObject) {
        if(jsonObject!=null && jsonObject.optBoolean("status")){
            // A missing or empty email falls back to the enter_an_email string, written into the
            // field as text rather than as a hint.
            if(jsonObject.optJSONObject("data").optString("email")!=null &&  !(jsonObject.optJSONObject("data").optString("email").length()==0))
                binding.etEmail.setText(jsonObject.optJSONObject("data").optString("email"));
            else
                binding.etEmail.setText(getResources().getString(R.string.enter_an_email));
        }
    }
    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_email;
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btn_change_number:
                String msg;

                // Checks run in order: empty text stops with "Enter an email", and text that fails
                // NetworkUtils.isValidEmail stops with "Enter a valid email". Only text passing
                // both reaches the request.
                if(TextUtils.isEmpty(binding.etEmail.getText().toString())){
                    msg="Enter an email";
                    Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
                }
                else if(NetworkUtils.isValidEmail(binding.etEmail.getText().toString())){
                    JSONObject jsonObject=new JSONObject();
                    try {
                        // The body carries only the new email; a JSONException only prints its
                        // stack trace.
                        jsonObject.put("email",binding.etEmail.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if(NetworkUtils.isNetworkAvailable(this)){
                        presenter.viewReference.get().showProgress();
                        // Progress is shown and the keyboard hidden through the view reference
                        // before the request is subscribed.
                        presenter.viewReference.get().hideKeyboard();
                        CompositeDisposable compositeDisposable=presenter.getCompositeDisposable();
                        ApiService apiService=presenter.apiService;
                        compositeDisposable.add(apiService.changeEmail(apiService.getAccessToken(),jsonObject)
                                .subscribeOn(presenter.schedulerProvider.io())
                                .observeOn(presenter.schedulerProvider.ui())
                                .subscribe(new SendOtpSuccessConsumer(presenter),new SendOtpErrorConsumer(presenter)));
                    }
                    else {
                        presenter.viewReference.get().showMessage(getResources().getString(R.string.check_internet_connection));
                    }
                }
                else {
                    msg="Enter a valid email";
                    Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.img_clear:
                // Emptying the field makes the next press of the change button stop at the empty
                // check.
                binding.etEmail.setText("");
                break;
        }
    }
}
