/*
 * Settings screen for account privacy: whether the profile is public, whether others may post, the
 * adult-content choice, and links to blocked, muted and reported account lists. setupViews wires
 * clicks and asks the DataPresenter for data; onSettingsLoaded sets the switches and labels and
 * caches state in privateAccount, allowPost and allowAdultPost. The two toggles flip that cached
 * state, log an analytics event and send the new value, while onMessageResponse shows a successful
 * response's message and reloads the settings. The adult-content dialog is built on click, and
 * updateSetting sends a chosen value and passes it to setRemember.
 */
package com.privodor.app.ui.fragment;

import app.listeners.DialogDismissListener;
import app.listeners.PrivacyActiveListener;
import app.listeners.PrivacyCheckListener;
import app.listeners.PrivacyDisableListener;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.privodor.app.R;
import com.privodor.app.ui.activity.setting.BlockAccountAccountActivity;
import com.privodor.app.ui.activity.setting.MutatedActivity;
import com.privodor.app.ui.activity.setting.ReportedAccountsActivity;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import app.databinding.BaseSettingsBinding;

import app.support.SnackbarHelper;
import app.support.NetworkUtils;

import app.data.repository.ApiService;

import app.callbacks2.RatingListener;

import app.callbacks3.AdultPostCallback;
import app.callbacks3.AllowPostCallback;
import app.callbacks3.DataPresenter;
import app.callbacks3.PrivacyUpdateCallback;

import analytics.AnalyticsTracker;

import navigation.NavigationHelper;

import app.model.JsonResponse;

import org.json.JSONException;
import org.json.JSONObject;

import base.BaseFragment;

import mvp.BasePresenter;

public class PrivacySettingFragment extends BaseFragment implements RatingListener, View.OnClickListener {

    public BaseSettingsBinding binding;
    public DataPresenter viewModel;
    /**
     * Mirrors the server's public_profile flag: onSettingsLoaded copies it, and the toggle flips
     * it and sends it back as public_profile.
     */
    public boolean privateAccount = false;
    /**
     * Mirrors allow_post; it is flipped before each update request is sent.
     */
    public boolean allowPost = false;
    /**
     * Normalized to "Yes", "No" or the literal string "null" for unset; any other server string is
     * kept unchanged.
     */
    public String allowAdultPost = "null";
    /**
     * Kept as fields so onDialogResponse can dismiss the dialog; both are replaced each time the
     * dialog is opened.
     */
    public Dialog adultWarningDialog;
    public CheckBox adultWarningCheckBox;

    /**
     * Sends value as the adult-post setting when online, otherwise shows the no-connection
     * snackbar; either way the value is then passed to setRemember, so that runs even when no
     * request went out.
     */
    public static void updateSetting(PrivacySettingFragment fragment, String value) {
        DataPresenter viewModel = fragment.viewModel;
        FragmentActivity activity = fragment.getActivity();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = viewModel.apiService;
            apiService.setAdultPost(activity, apiService.getAccessToken(), value, new AdultPostCallback(viewModel));
        } else {
            SnackbarHelper.showSnackbar(activity, activity.getResources().getString(R.string.check_internet_connection));
        }
        fragment.viewModel.apiService.setRemember(value);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_privacy_setting;
    }

    @Override
    public final int getBindingVariable() {
        return 71;
    }

    @Override
    public final BasePresenter getPresenter() {
        return viewModel;
    }

    @Override
    public final void onViewReady(View rootView, boolean fixedFilter) {
        // viewModel is not assigned here, so it must already be set before this runs; getPresenter
        // returns the same field.
        binding = (BaseSettingsBinding) viewDataBinding;
        viewModel.attachView(this);
    }

    @Override
    public final void setupViews(boolean fixedFilter) {
        binding.backImage.setOnClickListener(this);
        binding.notificationLayout.setOnClickListener(this);
        binding.emailLayout.setOnClickListener(this);
        binding.pushLayout.setOnClickListener(this);
        binding.notificationSwitch.setOnClickListener(this);
        binding.emailSwitch.setOnClickListener(this);
        binding.pushSwitch.setOnClickListener(this);

        // Asks the presenter to load this screen's data for the current activity once all click
        // listeners are in place.
        viewModel.requestData(getActivity());
    }

    @Override
    public final void onError(int apiID, String message) {

    }

    @Override
    public final void showLoading() {
        super.showLoading();
    }

    @Override
    public final void hideLoading() {
        super.hideLoading();
    }

    /**
     * Acts only when status is true. Reads public_profile and allow_post as booleans and
     * allow_adult_post as a string, then sets each switch and its label to "active" in the glow
     * color or "disabled" in the light color.
     */
    @Override
    public final void onSettingsLoaded(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            boolean isPublicProfile = response.get("data").getAsJsonObject().get("public_profile").getAsBoolean();
            boolean isAllowPost = response.get("data").getAsJsonObject().get("allow_post").getAsBoolean();

            // If reading allow_adult_post throws for any reason, it falls back to the "null"
            // string and the adult switch shows as disabled.
            try {
                allowAdultPost = response.get("data").getAsJsonObject().get("allow_adult_post").getAsString();
            } catch (Exception e) {
                allowAdultPost = "null";
            }
            if (allowAdultPost == null || allowAdultPost.equalsIgnoreCase("null")) {
                allowAdultPost = "null";
            }

            // Case is normalized so "YES" becomes "Yes" and "no" becomes "No"; only a value equal
            // to yes in any case turns the adult switch on, and every other value shows it
            // disabled.
            if (allowAdultPost.equalsIgnoreCase("yes")) {
                allowAdultPost = "Yes";
            }

            if (allowAdultPost.equalsIgnoreCase("no")) {
                allowAdultPost = "No";
            }

            if (!allowAdultPost.equalsIgnoreCase("null")) {
                if (allowAdultPost.equalsIgnoreCase("yes")) {

                    binding.titleText.setText("active");
                    binding.pushSwitch.setChecked(true);
                    binding.titleText.setTextColor(getActivity().getResources().getColor(R.color.greenColorGlow));

                } else {

                    binding.titleText.setText("disabled");
                    binding.pushSwitch.setChecked(false);
                    binding.titleText.setTextColor(getActivity().getResources().getColor(R.color.lightWhiteColor));
                }
            } else {

                binding.titleText.setText("disabled");
                binding.pushSwitch.setChecked(false);
                binding.titleText.setTextColor(getActivity().getResources().getColor(R.color.lightWhiteColor));
            }

            // The notification switch is checked when the profile is not public; privateAccount
            // receives the same value as public_profile.
            if (!isPublicProfile) {
                binding.notificationSwitch.setChecked(true);
                privateAccount = false;

                binding.footerText.setText("active");
                binding.footerText.setTextColor(getActivity().getResources().getColor(R.color.greenColorGlow));
            } else {
                binding.notificationSwitch.setChecked(false);
                privateAccount = true;

                binding.footerText.setText("disabled");
                binding.footerText.setTextColor(getActivity().getResources().getColor(R.color.lightWhiteColor));
            }
            // allow_post drives the email switch, the cached allowPost and the description label
            // directly.
            if (isAllowPost) {
                binding.emailSwitch.setChecked(true);
                allowPost = true;

                binding.descriptionText.setText("active");
                binding.descriptionText.setTextColor(getActivity().getResources().getColor(R.color.greenColorGlow));
            } else {
                binding.emailSwitch.setChecked(false);
                allowPost = false;

                binding.descriptionText.setText("disabled");
                binding.descriptionText.setTextColor(getActivity().getResources().getColor(R.color.lightWhiteColor));

            }
        }
    }

    /**
     * On a true status shows the server message and reloads the settings, so the switches follow
     * the server rather than the local flips; a false status or null response does nothing here.
     */
    @Override
    public final void onMessageResponse(JsonResponse response) {
        if (response != null && response.get("status").getAsBoolean()) {
            String dataMessage = response.get("message").getAsString();
            SnackbarHelper.showSnackbar(getActivity(), dataMessage);

            viewModel.requestData(getActivity());
        }
    }

    /**
     * Logs the response when present and dismisses the adult warning dialog if one was created,
     * whatever the status.
     */
    @Override
    public final void onDialogResponse(JsonResponse response) {
        if (response != null)
            Log.w("jsonObject", "" + response.toString());

        if (adultWarningDialog != null)
            adultWarningDialog.dismiss();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            // Each account-list row logs an FR3_PrivacySettings analytics event with a property
            // set for that row, then starts its activity.
            case R.id.rl_block_accounts: {
                FragmentActivity activity = getActivity();
                Properties properties = androidx.activity.f_2.d("block_account_click", "yes");
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_PrivacySettings", properties);
                startActivity(new Intent(getContext(), BlockAccountAccountActivity.class));
                break;
            }
            case R.id.rl_mutated_accounts: {
                FragmentActivity activity = getActivity();
                Properties properties = androidx.activity.f_2.d("muted_account_click", "yes");
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_PrivacySettings", properties);
                startActivity(new Intent(getContext(), MutatedActivity.class));
                break;
            }
            case R.id.rl_reported: {
                FragmentActivity activity = getActivity();
                Properties properties = androidx.activity.f_2.d("reported_account_click", "yes");
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_PrivacySettings", properties);
                startActivity(new Intent(getContext(), ReportedAccountsActivity.class));
                break;
            }
            case R.id.back:
                NavigationHelper.findNavController(v).popBackStack();
                break;

            case R.id.toggle: {
                // Flipped first so both the analytics attribute and the request body carry the new
                // value, e.g. false becomes true and public_profile: true is sent.
                privateAccount = !privateAccount;

                FragmentActivity activity = getActivity();
                Properties properties = new Properties();
                properties.addAttribute("private_account", privateAccount);
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_PrivacySettings", properties);

                FragmentActivity requestActivity = getActivity();
                if (NetworkUtils.isNetworkAvailable(requestActivity)) {
                    viewModel.viewRef.get().showLoading();
                    JSONObject body = new JSONObject();
                    // JSONObject.put declares JSONException; if it is thrown, the body is sent
                    // without the key.
                    try {
                        body.put("public_profile", privateAccount);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ApiService apiService = viewModel.apiService;
                    apiService.updatePrivacy(requestActivity, apiService.getAccessToken(), body, new PrivacyUpdateCallback(viewModel));
                    // This break ends the case after the request, so the snackbar below is reached
                    // only when offline.
                    break;
                }
                SnackbarHelper.showSnackbar(requestActivity, requestActivity.getResources().getString(R.string.check_internet_connection));
                break;
            }

            case R.id.toggle_allow_post: {
                // Same flow as the privacy toggle but for allow_post: flip, log, then send through
                // updateAllowPost with an AllowPostCallback.
                allowPost = !allowPost;

                FragmentActivity activity = getActivity();
                Properties properties = new Properties();
                properties.addAttribute("allow_post", allowPost);
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_PrivacySettings", properties);

                FragmentActivity requestActivity = getActivity();
                if (NetworkUtils.isNetworkAvailable(requestActivity)) {
                    viewModel.viewRef.get().showLoading();
                    JSONObject body = new JSONObject();
                    try {
                        body.put("allow_post", allowPost);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ApiService apiService = viewModel.apiService;
                    apiService.updateAllowPost(requestActivity, apiService.getAccessToken(), body, new AllowPostCallback(viewModel));
                    break;
                }
                SnackbarHelper.showSnackbar(requestActivity, requestActivity.getResources().getString(R.string.check_internet_connection));
                break;
            }

            case R.id.toggle_change_response:
                // Builds a fresh title-less adult warning dialog on every click, storing the
                // dialog and its checkbox in fields; the checkbox and the yes and no cards each
                // get a listener bound to this fragment.
                adultWarningDialog = new Dialog(getActivity());
                adultWarningDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                adultWarningDialog.setContentView(R.layout.dialog_adult_warning);
                adultWarningCheckBox = adultWarningDialog.findViewById(R.id.alwaysCheckBox);
                CardView positiveButton = adultWarningDialog.findViewById(R.id.btn_yes);
                CardView negativeButton = adultWarningDialog.findViewById(R.id.btn_no);

                adultWarningCheckBox.setOnCheckedChangeListener(new PrivacyCheckListener(this));
                negativeButton.setOnClickListener(new PrivacyDisableListener(this));
                positiveButton.setOnClickListener(new PrivacyActiveListener(this));

                adultWarningDialog.setOnDismissListener(new DialogDismissListener());

                // Touching outside cancels the dialog, which also fires its dismiss listener.
                adultWarningDialog.setCanceledOnTouchOutside(true);

                Window window = adultWarningDialog.getWindow();
                window.setGravity(Gravity.CENTER);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                // A transparent window background lets the layout's own shape show; the window is
                // centered and resizes for the soft keyboard.
                adultWarningDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                adultWarningDialog.show();
                break;

            default:
                break;
        }
    }
}
