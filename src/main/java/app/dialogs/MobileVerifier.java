/*
 * Drives the phone verification bottom sheets. A landing sheet leads to a number-entry sheet, and
 * an OTP response stores the otp id and opt-in flag, then posts a UI task on the main thread. A
 * 60-second countdown controls when the resend link works. Works with whichever of
 * ShareItemPresenter or SearchRequestTask was passed in; the other stays null, and branches check
 * presenter first.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.r0_2;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;
import app.callbacks3.ResendOtpCallback;
import app.callbacks3.SearchRequestTask;
import app.databinding.ButtonPairBinding;
import app.databinding.OtpVerifyBinding;
import app.databinding.PhoneInputBinding2;
import app.model.JsonResponse;
import app.presenter.ActionCallback;
import app.presenter.ShareItemPresenter;
import app.support.NetworkUtils;
import app.tasks.UiTask;
import app.ui.adapter.MobileVerifyClickListener;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class MobileVerifier {

    public Context context;
    public ShareItemPresenter presenter;
    public SearchRequestTask repository;
    /**
     * Holds the entered code; PhoneInputListener sets it when input completes and resets it to
     * null on each edit.
     */
    public String phoneNumber;
    /**
     * Set by handleOtpResponse and sent back as otp_id when a resend is requested.
     */
    public String otpId;
    public boolean optIn;

    public JSONObject responseJson;

    /**
     * Left null, the phone field starts empty.
     */
    public String prefillMobile = null;


    public MobileVerifier(Context context, ShareItemPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    public MobileVerifier(Context context, SearchRequestTask repository) {
        this.context = context;
        this.repository = repository;
    }

    /**
     * A missing key, a wrong value type or a non-Activity context is caught and printed, and no UI
     * task is posted. If only is_optin fails, otpId is already updated.
     */
    public final void handleOtpResponse(JsonResponse response, final BottomSheetDialog bottomSheetDialog) {

        try {
            otpId = response.get("otp_id").getAsString();
            optIn = response.get("is_optin").getAsBoolean();

            Activity activity = (Activity) context;
            activity.runOnUiThread(new UiTask(this, bottomSheetDialog, 4));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showMobileNumberSheet() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogStyle);
        LayoutInflater inflate = LayoutInflater.from(context);
        PhoneInputBinding2 phoneInputBinding = (PhoneInputBinding2) DataBindingUtil.inflate(inflate, R.layout.bottomsheet_mobile_number, null, false);
        bottomSheetDialog.setContentView(phoneInputBinding.getRoot());

        // Prefill the number without its first three characters.
        if (prefillMobile != null && !prefillMobile.isEmpty() && prefillMobile.length() >= 3) {
            // Exactly three characters leave the field empty; "abc9876" shows "9876".
            phoneInputBinding.etPhone.setText(prefillMobile.substring(3));
        }
        phoneInputBinding.btnSubmit.setOnClickListener(new MobileVerifyClickListener(this, phoneInputBinding, bottomSheetDialog, 1));


        // Skipping logs an analytics event with mobile_verification_skip=yes; a tracking failure
        // is swallowed so the sheet still closes.
        phoneInputBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    Properties properties = new Properties();
                    properties.addAttribute("mobile_verification_skip", "yes");
                    MoEAnalyticsHelper.INSTANCE.trackEvent(AnalyticsTracker.getInstance(context).appContext, "FR3_Mobile_Verification", properties);
                } catch (Exception e) {
                }

                bottomSheetDialog.dismiss();
            }
        });


        bottomSheetDialog.show();
    }

    /**
     * The positive button dismisses this sheet before opening the number sheet, so only one sheet
     * is visible; the negative button only dismisses.
     */
    public final void showVerifyLanding() {

        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogStyle);
        LayoutInflater inflate = LayoutInflater.from(context);
        ButtonPairBinding buttonPairBinding = (ButtonPairBinding) DataBindingUtil.inflate(inflate, R.layout.bottomsheet_mobile_number_verify_landing, null, false);
        bottomSheetDialog.setContentView(buttonPairBinding.getRoot());

        buttonPairBinding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                showMobileNumberSheet();
            }
        });

        buttonPairBinding.negativeButton.setOnClickListener(new DismissClickListener(bottomSheetDialog));


        bottomSheetDialog.show();

    }


    /**
     * JSONObject.put removes the key for a null value, so if otpId is still null the resend body
     * has no otp_id. Each call starts a new countdown on the given OTP layout.
     */
    public final void startResendTimer(OtpVerifyBinding otpVerifyBinding) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("otp_id", otpId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new ResendCountdown(this, otpVerifyBinding, jsonObject).start();
    }


    /**
     * Dismisses the sheet it was built with, whatever view is clicked.
     */
    public static final class DismissClickListener implements View.OnClickListener {
        public final BottomSheetDialog sheet;

        public DismissClickListener(BottomSheetDialog sheet) {
            this.sheet = sheet;
        }

        @Override
        public final void onClick(View view) {
            sheet.dismiss();
        }
    }

    /**
     * Counts 60 seconds in one-second ticks, showing the remaining seconds in subtitleText, then
     * turns that text into a resend link.
     */
    public final class ResendCountdown extends CountDownTimer {
        public final MobileVerifier verifier;
        public final OtpVerifyBinding binding;
        public final JSONObject object;

        @Override
        public final void onFinish() {
            // The resend listener is attached only when the countdown ends.
            this.binding.subtitleText.setOnClickListener(new ResendClickListener(this));
            r0_2.e(this.verifier.context, R.string.resend_otp, this.binding.subtitleText);
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            TextView textView = this.binding.subtitleText;
            String string = this.verifier.context.getResources().getString(R.string.resend_code_in);
            Object[] objArr = new Object[1];
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // Seconds within the current minute: 59,400 ms gives 59 - 0 = 59, 60,000 ms gives 60 -
            // 60 = 0, and %02d pads 5 as "05".
            objArr[0] = Long.valueOf(timeUnit.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(millisUntilFinished)));
            textView.setText(string + " " + String.format("%02d", objArr));
        }

        public ResendCountdown(MobileVerifier verifier, OtpVerifyBinding binding, JSONObject object) {
            super(60000, 1000);
            this.verifier = verifier;
            this.binding = binding;
            this.object = object;
        }

        public final class ResendClickListener implements View.OnClickListener {
            public final ResendCountdown countdown;

            public ResendClickListener(ResendCountdown countdown) {
                this.countdown = countdown;
            }

            /**
             * Sends the resend request through whichever owner is set, presenter first; with no
             * network it shows the connectivity message instead. Only the presenter path shows a
             * progress indicator.
             */
            @Override
            public final void onClick(View view) {
                ResendCountdown countdown = this.countdown;
                MobileVerifier verifier = countdown.verifier;
                if (verifier.presenter != null) {
                    ShareItemPresenter shareItemPresenter = verifier.presenter;
                    Activity activity = (Activity) verifier.context;
                    String key = shareItemPresenter.dataManager.getAccessToken();
                    JSONObject object = this.countdown.object;
                    if (NetworkUtils.isNetworkAvailable(activity)) {
                        shareItemPresenter.viewRef.get().showProgress();
                        shareItemPresenter.dataManager.resendOtp(activity, key, object, new ActionCallback(shareItemPresenter));
                    } else {
                        shareItemPresenter.viewRef.get().dismissProgress();
                        shareItemPresenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
                    }
                } else {
                    SearchRequestTask repository = verifier.repository;
                    if (repository != null) {
                        Activity activity = (Activity) verifier.context;
                        String key = repository.dataManager.getAccessToken();
                        JSONObject object = this.countdown.object;
                        if (NetworkUtils.isNetworkAvailable(activity)) {
                            repository.dataManager.resendOtp(activity, key, object, new ResendOtpCallback(repository));
                        } else {
                            repository.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
                        }
                    }
                }
                ResendCountdown resendCountdown = this.countdown;
                // The link is detached before a new countdown starts, so further taps do nothing
                // until the next onFinish.
                resendCountdown.binding.subtitleText.setOnClickListener(null);
                resendCountdown.verifier.startResendTimer(resendCountdown.binding);
            }
        }
    }
}
