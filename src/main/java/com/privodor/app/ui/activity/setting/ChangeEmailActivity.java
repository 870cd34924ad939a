/*
 * Collects a new email address, validates it and submits it through DetailsPresenter. Once the
 * encrypted reply is decrypted, it moves to an email OTP screen. In init, an exit extra finishes
 * the screen, and a from extra is stored as source and switches the UI into a verify mode. A
 * submit disables searchContainer until onError, showError or onEncryptedResponse enables it
 * again. trackingEnabled and source only decide whether an analytics event is logged; the request
 * is sent either way.
 */
package com.privodor.app.ui.activity.setting;

import static app.support.SnackbarHelper.showSnackbar;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import com.privodor.app.R;
import com.moengage.core.Properties;

import analytics.AnalyticsTracker;

import base.BaseActivity;

import app.databinding.SearchBarBinding;

import app.callbacks2.ShareListener;

import app.dialogs.WatchlistSheetPresenter;

import app.support.DecryptHelper;

import app.model.JsonResponse;

import mvp.BasePresenter;

import org.json.JSONException;
import org.json.JSONObject;

import app.presenter.DetailsPresenter;

public class ChangeEmailActivity extends BaseActivity implements ShareListener, View.OnClickListener, WatchlistSheetPresenter.SelectionListener {
    public static final int DEFAULT_CODE = 0;
    public SearchBarBinding binding;
    public DetailsPresenter presenter;

    /**
     * Holds the from extra, or stays empty without one. An empty source matches neither cart nor
     * review, so tracking still runs.
     */
    public String source = "";
    /**
     * Cleared when option 1 is picked on the sheet. After that, submits skip analytics for as long
     * as this activity lives.
     */
    public boolean trackingEnabled = true;

    @Override
    public final void onPositionSelected(int selectionId, int originalSelection) {
        // Only originalSelection 1 has an effect: it empties the input and hides actionText.
        // selectionId is not read.
        if (originalSelection == 1) {
            trackingEnabled = false;
            binding.searchInput.setText("");
            binding.actionText.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getBindingVariable() {
        return 32;
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_change_email;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void init() {

        binding = (SearchBarBinding) viewBinding;
        this.presenter = this.presenter;
        this.presenter.attachView(this);

        binding.searchIcon.setOnClickListener(this::onClick);
        binding.searchContainer.setOnClickListener(this::onClick);
        binding.clearIcon.setOnClickListener(this::onClick);
        binding.actionText.setOnClickListener(this::onClick);

        if (getIntent() != null) {
            // finish only schedules the close, so the setup below still runs on an exit launch.
            if (getIntent().hasExtra("exit")) finish();
            if (getIntent().hasExtra("from")) {
                this.source = getIntent().getStringExtra("from");
                binding.hintText.setText("Verify Email");
                // In verify mode actionText shows and clearIcon becomes INVISIBLE, so it still
                // takes up its layout space.
                binding.actionText.setVisibility(View.VISIBLE);
                binding.clearIcon.setVisibility(View.INVISIBLE);
            } else {
                binding.actionText.setVisibility(View.GONE);
                binding.clearIcon.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.back:
                onBackPressed();
                break;

            case R.id.txt_change_email:
                // This activity is passed as the listener, so the user's choice returns through
                // onPositionSelected.
                new WatchlistSheetPresenter(this, this).showOptionsSheet(DEFAULT_CODE, "change email", "Do you want to change email?", "continue", "skip");
                break;

            case R.id.btn_change_number:

                // Empty input is rejected before the pattern check, so each case gets its own
                // message.
                if (TextUtils.isEmpty(binding.searchInput.getText().toString())) {
                    showSnackbar(this, "Enter an email");
                }
                else if (!Patterns.EMAIL_ADDRESS.matcher(binding.searchInput.getText().toString()).matches()){
                    showSnackbar(this, "Enter a valid email");
                } else {

                    // The body holds only the email field. A failed put is only logged.
                    JSONObject email = new JSONObject();
                    try {
                        email.put("email", binding.searchInput.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (this.trackingEnabled) {
                        // Analytics are skipped for the cart and review sources, compared ignoring
                        // case. An empty source still tracks.
                        if (!this.source.equalsIgnoreCase("cart") && !this.source.equalsIgnoreCase("review")) {
                            try {
                                Properties properties = new Properties();
                                properties.addAttribute("email", binding.searchInput.getText().toString());
                                properties.addAttribute("change_email_id_submit", "yes");
                                AnalyticsTracker.getInstance(this).trackEvent("FR3_AccSettings", properties);
                            } catch (Exception exception) {
                            }
                        }
                        // Both branches send the same request. Only the tracking above differs.
                        this.presenter.fetchDetails(this, this.presenter.apiService.getAccessToken(), email);
                    } else {
                        this.presenter.fetchDetails(this, this.presenter.apiService.getAccessToken(), email);
                    }
                    binding.searchContainer.setEnabled(false);
                }
                break;

            case R.id.img_clear:
                binding.searchInput.setText("");
                break;
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Any exception from submitReport is caught and logged, so onResume still completes.
            this.presenter.submitReport(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(int statusCode, String errorMessage) {

        binding.searchContainer.setEnabled(true);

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
    public final void onEmailLoaded(JsonResponse response) {
        if (response != null) {
            if (response.get("status").asBoolean()) {
                // A null or empty email puts the enter_an_email string into the input as text, not
                // as a hint.
                if ((response.get("data").asObject().get("email").asString() == null)
                        || (response.get("data").asObject().get("email").asString().length() == 0)) {
                    binding.searchInput.setText(getResources().getString(R.string.enter_an_email));
                } else {
                    binding.searchInput.setText(response.get("data").asObject().get("email").asString());
                }
            }
        }
    }

    @Override
    public final void showError(String message) {
        binding.searchContainer.setEnabled(true);
        showSnackbar(this, message);
    }

    @Override
    public final void onEncryptedResponse(JsonResponse response) {
        binding.searchContainer.setEnabled(true);
        // Decrypts the string at data.data, converted to bytes in the platform default charset.
        // The result goes with source to the email OTP screen.
        new DecryptHelper().decrypt(this, response.get("data").asObject().get("data").asString().getBytes(), decryptedData -> {
            Navigation.transitToEmailOTP(this, decryptedData.toString(), source);
        });
    }

    @Override
    public final void showLoading() {
        super.showLoading();
    }

    @Override
    public final void hideLoading() {
        super.hideLoading();
    }
}
