/*
 * Edits the account's mobile number. init loads the current profile through
 * ApiService.getUserProfile, onPhoneLoaded fills the field, and submitting sends the number
 * through LoadDetailsPresenter.fetchDetails. onEncryptedResponse decrypts the reply and passes it
 * with source to the mobile OTP screen. An exit extra finishes the screen, and a from extra
 * switches to a verify layout and is kept as source. trackingEnabled and source only decide
 * whether an analytics event goes with the submit.
 */
package com.privodor.app.ui.activity.setting;

import static app.support.SnackbarHelper.showSnackbar;

import android.text.TextUtils;
import android.view.View;

import com.privodor.app.R;
import com.moengage.core.Properties;

import analytics.AnalyticsTracker;

import app.data.repository.ApiService;

import base.BaseActivity;

import app.databinding.EditFormBinding2;

import app.callbacks2.SaveListener;

import app.dialogs.WatchlistSheetPresenter;

import app.support.DecryptHelper;
import app.support.NetworkUtils;

import app.model.JsonResponse;

import mvp.BasePresenter;

import org.json.JSONException;
import org.json.JSONObject;

import app.presenter.DetailsCallback;
import app.presenter.LoadDetailsPresenter;

public class ChangePhoneNumberActivity extends BaseActivity implements SaveListener, View.OnClickListener, WatchlistSheetPresenter.SelectionListener {
    public static final int DEFAULT_CODE = 0;
    public LoadDetailsPresenter presenter;
    public EditFormBinding2 binding;
    /**
     * Set to false only by option 1 of the sheet and never set back to true within this activity.
     */
    public boolean trackingEnabled = true;
    /**
     * Holds the from extra, or stays empty without one. An empty value is not cart, so tracking
     * runs.
     */
    public String source = "";

    /**
     * originalSelection 1 clears the number, hides titleText and turns tracking off for the next
     * submit.
     */
    @Override
    public final void onPositionSelected(int selectionId, int originalSelection) {
        if (originalSelection == 1) {
            trackingEnabled = false;
            binding.editText.setText("");
            binding.titleText.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getBindingVariable() {
        return 68;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_change_phone_number;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void init() {
        binding = (EditFormBinding2) viewBinding;
        this.presenter = this.presenter;
        this.presenter.attachView(this);

        binding.imageView.setOnClickListener(this::onClick);
        binding.layoutContainer.setOnClickListener(this::onClick);
        binding.iconImage.setOnClickListener(this::onClick);
        binding.titleText.setOnClickListener(this::onClick);

        if (getIntent() != null) {
            // finish only schedules the close, so the setup and profile request below still run.
            if (getIntent().hasExtra("exit")) finish();
            if (getIntent().hasExtra("from")) {
                this.source = getIntent().getStringExtra("from");
                binding.subtitleText.setText("Verify Mobile");
                binding.titleText.setVisibility(View.VISIBLE);
                binding.iconImage.setVisibility(View.INVISIBLE);
            } else {
                binding.titleText.setVisibility(View.GONE);
                binding.iconImage.setVisibility(View.VISIBLE);
            }
        }
        // The profile is requested on every init. When offline, the error goes to the presenter's
        // view and the field stays empty.
        if (NetworkUtils.isNetworkAvailable(this)) {
            presenter.viewRef.get().showLoading();
            ApiService apiService = presenter.apiService;
            // The profile response comes back through a DetailsCallback bound to the presenter.
            apiService.getUserProfile(this, apiService.getAccessToken(), new DetailsCallback(presenter));
        } else {
            presenter.viewRef.get().showError(getResources().getString(R.string.check_internet_connection));
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;

            case R.id.txt_change_email:
                // This activity is the listener, so the choice returns through onPositionSelected.
                new WatchlistSheetPresenter(this, this).showOptionsSheet(DEFAULT_CODE, "change mobile number", "Do you want to change mobile number?", "continue", "skip");
                break;

            case R.id.btn_change_number:
                // Only emptiness is checked, so any non-empty text is sent as the mobile value.
                if (TextUtils.isEmpty(binding.editText.getText().toString())) {
                    showSnackbar(this, "Enter phone number");
                } else {
                    JSONObject phone = new JSONObject();
                    try {
                        phone.put("mobile", binding.editText.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (this.trackingEnabled) {
                        // Only the cart source skips analytics here; review is not excluded.
                        if (!this.source.equalsIgnoreCase("cart")) {
                            Properties properties = new Properties();
                            properties.addAttribute("phone_no", binding.editText.getText().toString());
                            properties.addAttribute("change_phone_number_submit", "yes");
                            AnalyticsTracker.getInstance(this).trackEvent("FR3_AccSettings", properties);
                        }
                        // Both branches send the same request. Only the tracking above differs.
                        this.presenter.fetchDetails(this, this.presenter.apiService.getAccessToken(), phone);
                    } else {
                        this.presenter.fetchDetails(this, this.presenter.apiService.getAccessToken(), phone);
                    }
                }
                break;

            case R.id.img_clear:
                binding.editText.setText("");
                break;
        }
    }

    @Override
    public final void onError(int statusCode, String errorMessage) {

        // Codes 101, 400 and 404 show the server message, 500 shows a generic message, and any
        // other code shows nothing.
        switch (statusCode) {
            case 101:
                showSnackbar(this, errorMessage);
                break;
            case 400:
                showSnackbar(this, errorMessage);
                break;
            case 404:
                showSnackbar(this, errorMessage);
                break;
            case 500:
                showSnackbar(this, "something went wrong");
                break;

        }
    }

    @Override
    public final void onPhoneLoaded(JsonResponse response) {
        if (response != null) {
            if (response.get("status").asBoolean()) {
                // Treats a null value, an empty string and the literal text null as no number, and
                // shows a hint instead of text.
                if ((response.get("data").asObject().get("mobile").asString() == null)
                        || (response.get("data").asObject().get("mobile").asString().length() == 0)
                        || response.get("data").asObject().get("mobile").asString().equalsIgnoreCase("null")) {
                    binding.editText.setHint(getResources().getString(R.string.enter_mobile_number));
                } else {
                    binding.editText.setText(response.get("data").asObject().get("mobile").asString());
                }
            }
        }
    }

    @Override
    public final void showLoading() {
        super.showLoading();
    }

    @Override
    public final void hideLoading() {
        super.hideLoading();
    }

    @Override
    public final void showError(String message) {
        showSnackbar(this, message);
    }

    @Override
    public final void onEncryptedResponse(JsonResponse response) {
        // Decrypts the string at data.data and passes the result with source to the mobile OTP
        // screen.
        new DecryptHelper().decrypt(this, response.get("data").asObject().get("data").asString().getBytes(), data -> {
            Navigation.transitToMobileOTP(this, data.toString(), source);
        });
    }
}
