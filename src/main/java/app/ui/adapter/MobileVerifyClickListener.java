/*
 * Serves two unrelated taps, chosen by kind. Kind 0 plays the audio of a chat message in its row,
 * and any other kind submits the phone number typed into a verification bottom sheet. The submit
 * path checks the field, stores the full number on the MobileVerifier, wraps it in a JSON body and
 * checks the network. It then sends the body through the verifier's presenter, or through its
 * repository when no presenter is set. An analytics event follows every non-empty submit,
 * whichever path ran.
 */
package app.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.chat.Message;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;
import app.callbacks3.SearchRequestTask;
import app.callbacks3.VoucherCallback;
import app.databinding.PhoneInputBinding2;
import app.dialogs.MobileVerifier;
import app.presenter.BottomSheetCallback;
import app.presenter.ShareItemPresenter;
import app.support.NetworkUtils;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class MobileVerifyClickListener implements View.OnClickListener {

    /**
     * 0 selects the chat branch and every other value the verification branch, and owner, payload
     * and extra must have the classes that branch casts to.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object extra;

    public MobileVerifyClickListener(Object owner, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ChatAdapter messengerAdapter = (ChatAdapter) owner;
                Message msg = (Message) payload;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) extra;

                Objects.requireNonNull(messengerAdapter);
                // playAudio receives the message's text field together with the holder of the
                // tapped row.
                messengerAdapter.playAudio(msg.getMessage(), holder);
                return;

            default:
                MobileVerifier mobileVerifier = (MobileVerifier) owner;
                PhoneInputBinding2 phoneInputBinding = (PhoneInputBinding2) payload;
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) extra;

                Objects.requireNonNull(mobileVerifier);
                // Only emptiness is checked, so any non-empty text is accepted. While the field is
                // empty, no request is sent and no analytics is tracked.
                if (TextUtils.isEmpty(phoneInputBinding.etPhone.getText().toString())) {
                    phoneInputBinding.tilPhone.setErrorEnabled(true);
                    phoneInputBinding.tilPhone.setError("Enter a valid mobile no.");
                } else {
                    // The selected code, with its plus sign, is joined directly to the digits, so
                    // +1 and 5550100 give +15550100.
                    mobileVerifier.prefillMobile = phoneInputBinding.countryCodePicker.getSelectedCountryCodeWithPlus() + phoneInputBinding.etPhone
                            .getText().toString();
                    JSONObject jsonObject = new JSONObject();
                    // A JSONException is only printed, and the request still goes out with the
                    // body as built.
                    try {
                        jsonObject.put("mobile", mobileVerifier.prefillMobile);
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                    // The presenter is used when both are set. With neither, no request is made,
                    // but the analytics below still runs.
                    ShareItemPresenter presenter = mobileVerifier.presenter;
                    if (presenter != null) {
                        Activity activity = (Activity) mobileVerifier.context;
                        String authToken = presenter.api.getAccessToken();
                        if (NetworkUtils.isNetworkAvailable(activity)) {
                            // Progress is shown only on the presenter path, and only when the
                            // network is available.
                            presenter.view.get().showProgress();
                            presenter.api.verifyMobile(activity, authToken, jsonObject,
                                    new BottomSheetCallback(presenter, bottomSheetDialog));
                        } else {
                            // When offline, any progress is dismissed and the connection message
                            // is shown through the presenter's view.
                            presenter.view.get().dismissProgress();
                            presenter.view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
                        }
                    } else {
                        SearchRequestTask repository = mobileVerifier.repository;
                        if (repository != null) {
                            Activity activity = (Activity) mobileVerifier.context;
                            String authToken = repository.api.getAccessToken();
                            if (NetworkUtils.isNetworkAvailable(activity)) {
                                // Sends the same request as the presenter path, but with
                                // VoucherCallback and no progress indicator.
                                repository.api.verifyMobile(activity, authToken, jsonObject,
                                        new VoucherCallback(repository, bottomSheetDialog));
                            } else {
                                repository.view.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
                            }
                        }
                    }

                    // Runs once the request has been started, not after it completes, and
                    // analytics failures are printed and ignored.
                    try {

                        Properties verifyProperties = new Properties();
                        verifyProperties.addAttribute("mobile_verification_continue","yes");
                        AnalyticsTracker tracker = AnalyticsTracker.get(mobileVerifier.context);
                        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Mobile_Verification", verifyProperties);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
        }
    }
}
