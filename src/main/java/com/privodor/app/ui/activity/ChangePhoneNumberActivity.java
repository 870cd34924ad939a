/*
 * Lets the user replace their account mobile number. init attaches the presenter and, when online,
 * requests the profile. onMobileLoaded takes a profile response and prefills the field or, lacking
 * a number, shows a hint. The change button sends any non-empty text as mobile to changeMobile on
 * the presenter's io and ui schedulers, with the subscription kept in its CompositeDisposable.
 * onOtpSent, on a successful response, opens AccountVerifyActivity with input_type_key set to
 * mobile and the field text as input_type.
 */
package com.privodor.app.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.support.NetworkUtils;
import com.privodor.app.R;
import app.data.repository.ApiService;
import com.mobile.app.databinding.ActivityChangePhoneNumberBinding;
import mvp.BasePresenter;
import com.mobile.app.presenter.impl.ChangePhoneNumberPresenter;
import com.mobile.app.presenter.impl.LoadMobileErrorConsumer;
import com.mobile.app.presenter.impl.LoadMobileSuccessConsumer;
import com.mobile.app.presenter.impl.SendMobileOtpErrorConsumer;
import com.mobile.app.presenter.impl.SendMobileOtpSuccessConsumer;
import base.BaseActivity;
import com.mobile.app.ui.mvp.view.ChangePhoneNumberView;

import io.reactivex.disposables.CompositeDisposable;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePhoneNumberActivity extends BaseActivity implements ChangePhoneNumberView, View.OnClickListener {
    public String tag="ChangePhoneNumberActivity";
    public ActivityChangePhoneNumberBinding binding;
    public ChangePhoneNumberPresenter presenter;

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {
        binding=(ActivityChangePhoneNumberBinding)viewDataBinding;
        // Attached before the profile request, because both branches below reach the view through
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
                    .subscribe(new LoadMobileSuccessConsumer(presenter),new LoadMobileErrorConsumer(presenter)));
        }
        else {
            presenter.viewReference.get().showMessage(getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public void showError(int type, String errorMessage) {
        // Type 0 is logged as a server error under this activity's tag; all other types become a
        // toast.
        if(type==0){
            presenter.apiService.logError("SERVER_ERROR",errorMessage,tag);
        }
        else {
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onOtpSent(JSONObject jsonObject) {
        if(jsonObject!=null && jsonObject.optBoolean("status")){
            Toast.makeText(this, "OTP sent on number", Toast.LENGTH_LONG).show();
            // input_type is read from the field when the response arrives, not from the request
            // body, so an edit made while the request was pending changes what is passed on.
            startActivity(new Intent(this, AccountVerifyActivity.class)
                    .putExtra("input_type_key","mobile")
                    .putExtra("input_type",binding.etMobile.getText().toString()));
        }
    }

    @Override
    public void onMobileLoaded(JSONObject jsonObject) {
        if(jsonObject!=null && jsonObject.optBoolean("status")){
            // The literal text "null" counts as missing, because a JSON null value comes back from
            // optString as that text. For example, {"mobile": null} leads to the hint branch.
            if(jsonObject.optJSONObject("data").optString("mobile")!=null &&  !(jsonObject.optJSONObject("data").optString("mobile").length()==0)
                    && !(jsonObject.optJSONObject("data").optString("mobile").equalsIgnoreCase("null")))
                binding.etMobile.setText(jsonObject.optJSONObject("data").optString("mobile"));
            else
                binding.etMobile.setHint(getResources().getString(R.string.enter_mobile_number));
        }
    }

    @Override
    public int getBindingVariable() {
        return 45;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone_number;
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

                // Only emptiness is checked, with no format check, so any non-empty text is sent
                // exactly as entered.
                if(TextUtils.isEmpty(binding.etMobile.getText().toString())){
                    msg="Enter phone number";
                    Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
                }
                else{
                    JSONObject jsonObject=new JSONObject();
                    try {
                        // The body carries only mobile; a JSONException only prints its stack
                        // trace, and the request still goes out.
                        jsonObject.put("mobile",binding.etMobile.getText().toString());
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
                        compositeDisposable.add(apiService.changeMobile(apiService.getAccessToken(),jsonObject)
                                .subscribeOn(presenter.schedulerProvider.io())
                                .observeOn(presenter.schedulerProvider.ui())
                                .subscribe(new SendMobileOtpSuccessConsumer(presenter),new SendMobileOtpErrorConsumer(presenter)));
                    }
                    else {
                        presenter.viewReference.get().showMessage(getResources().getString(R.string.check_internet_connection));
                    }
                }
                break;
            case R.id.img_clear:
                // Emptying the field makes the next press of the change button stop at the empty
                // check.
                binding.etMobile.setText("");
                break;
        }
    }
}
