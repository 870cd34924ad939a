/*
 * Lets the user change their password by entering the current one and the new one twice. init
 * stores the activity as context, creates a Handler and wires the back and send buttons. init must
 * run before the other methods, because the toasts use context and onPasswordChanged uses handler.
 * On send, the fields are checked in turn; when the two new entries match, old_password and
 * new_password go to changePassword on the presenter's schedulers. A successful response given to
 * onPasswordChanged shows the server message and schedules FinishRunnable for this activity 100 ms
 * later.
 */
package com.privodor.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.support.NetworkUtils;
import com.privodor.app.R;
import app.data.repository.ApiService;
import com.mobile.app.databinding.ActivityChangePasswordBinding;
import mvp.BasePresenter;
import com.mobile.app.presenter.impl.ChangePasswordErrorConsumer;
import com.mobile.app.presenter.impl.ChangePasswordPresenter;
import com.mobile.app.presenter.impl.ChangePasswordSuccessConsumer;
import base.BaseActivity;
import com.mobile.app.ui.callback.FinishRunnable;
import com.mobile.app.ui.mvp.view.ChangePasswordView;

import io.reactivex.disposables.CompositeDisposable;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordView, View.OnClickListener {

    public Context context;
    public String tag="ChangePasswordActivity";
    public ChangePasswordPresenter presenter;
    public ActivityChangePasswordBinding binding;
    /**
     * Created in init; a Handler built without a Looper uses the looper of the thread that
     * constructs it.
     */
    public Handler handler;

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void init() {
        binding=(ActivityChangePasswordBinding)viewDataBinding;
        presenter.onAttach(this);
        context = ChangePasswordActivity.this;
        handler=new Handler();

        binding.back.setOnClickListener(this);
        binding.btnSend.setOnClickListener(this);
    }

    @Override
    public void showError(int type, String errorMessage) {
        // Only type 1 reaches a toast; types other than 0 and 1 are dropped without any output.
        if(type==0){
            presenter.apiService.logError("SERVER_ERROR",errorMessage,tag);
        }
        else if(type==1){
            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPasswordUpdated() {
        // Called through the view reference right after showProgress and before the change request
        // is made; here it only hides the keyboard.
        hideKeyboard();
    }

    @Override
    public int getBindingVariable() {
        return 10;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void onPasswordChanged(JSONObject jsonObject) {
        // A null response or a false status gives no feedback here.
        if(jsonObject!=null && jsonObject.optBoolean("status")){
            Toast.makeText(context, jsonObject.optString("message"), Toast.LENGTH_LONG).show();
            // FinishRunnable receives this activity and runs on handler 100 ms after the toast is
            // shown.
            handler.postDelayed(new FinishRunnable(ChangePasswordActivity.this),100);
        }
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
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btn_send:
                String msg;
                // Checks stop at the first failure: empty current, empty new, empty confirmation,
                // and then the new and confirmation texts must match exactly. For example, new
                // "abc1" with confirmation "abc2" gives "Did not match password!".
                if (TextUtils.isEmpty(binding.etCurrentPassword.getText().toString())) {
                    msg = "Enter Current Password";
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(binding.etNewPassword.getText().toString())) {
                    msg = "Enter New Password";
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(binding.etConfirmPassword.getText().toString())) {
                    msg = "Re-Enter New Password";
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                } else if (binding.etNewPassword.getText().toString().equals(binding.etConfirmPassword.getText().toString())) {
                    // Only the current and new passwords are sent; the confirmation serves the
                    // local match check alone.
                    JSONObject jsonObject=new JSONObject();
                    try {
                        jsonObject.put("old_password",binding.etCurrentPassword.getText().toString());
                        jsonObject.put("new_password",binding.etNewPassword.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // context holds this activity from init, so the cast succeeds.
                    Activity activity=(Activity)context;
                    if(NetworkUtils.isNetworkAvailable(activity)){
                        presenter.viewReference.get().showProgress();
                        presenter.viewReference.get().onPasswordUpdated();
                        CompositeDisposable compositeDisposable=presenter.getCompositeDisposable();
                        ApiService apiService=presenter.apiService;
                        compositeDisposable.add(apiService.changePassword(apiService.getAccessToken(),jsonObject)
                                .subscribeOn(presenter.schedulerProvider.io())
                                .observeOn(presenter.schedulerProvider.ui())
                                .subscribe(new ChangePasswordSuccessConsumer(presenter),new ChangePasswordErrorConsumer(presenter)));
                    }
                    else {
                        presenter.viewReference.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
                    }
                } else {
                    msg = "Did not match password!";
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                }
                break;
        }
    }


}
