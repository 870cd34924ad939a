/*
 * Submits an OTP verification on click, but only when the owner's phoneNumber field holds at least
 * six characters; shorter or null input does nothing. It builds the request JSON on the owner and
 * then sends it through the owner's presenter if one exists, otherwise through its repository.
 * Each path wraps the bottom sheet in its own result callback. With no network it shows a
 * check-connection message instead of sending.
 */
package app.dialogs;

import android.app.Activity;
import android.view.View;

import com.privodor.app.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks3.BottomSheetCallback;
import app.callbacks3.SearchRequestTask;
import app.presenter.BottomSheetActionCallback;
import app.presenter.ShareItemPresenter;
import app.support.NetworkUtils;

public final class OtpVerifyClickListener implements View.OnClickListener {

    public final MobileVerifier owner;
    public final String otpId;
    public final BottomSheetDialog dialog;

    public OtpVerifyClickListener(MobileVerifier owner, String otpId, BottomSheetDialog dialog) {
        this.owner = owner;
        this.otpId = otpId;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        // phoneNumber is the value both checked here and sent as otp below; the mobile field takes
        // prefillMobile.
        if (owner.phoneNumber != null && owner.phoneNumber.length() >= 6) {
            owner.responseJson = new JSONObject();
            try {
                owner.responseJson.put("otp_id", otpId);
                owner.responseJson.put("otp", owner.phoneNumber);
                owner.responseJson.put("mobile", owner.prefillMobile);
                owner.responseJson.put("is_optin", owner.optIn);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // The presenter takes priority, and the repository is used only when the presenter is
            // null. If both are null, the click does nothing.
            ShareItemPresenter presenter = owner.presenter;
            if (presenter != null) {
                Activity activity = (Activity) owner.context;
                String authHeader = presenter.dataManager.getAccessToken();
                JSONObject params = owner.responseJson;
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    // Progress is shown before the call, and BottomSheetActionCallback receives
                    // the sheet to act on with the result.
                    presenter.viewRef.get().showProgress();
                    presenter.dataManager.verifyOtp(activity, authHeader, params, new BottomSheetActionCallback(presenter, dialog));
                } else {
                    // When offline, any progress indicator is dismissed and the message is shown
                    // through the presenter's view.
                    presenter.viewRef.get().dismissProgress();
                    presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
                }
            } else {
                SearchRequestTask repository = owner.repository;
                if (repository != null) {
                    Activity activity = (Activity) owner.context;
                    String authHeader = repository.dataManager.getAccessToken();
                    JSONObject params = owner.responseJson;
                    if (NetworkUtils.isNetworkAvailable(activity)) {
                        // The repository path shows no progress indicator; only the result
                        // callback receives the sheet.
                        repository.dataManager.verifyOtp(activity, authHeader, params, new BottomSheetCallback(repository, dialog));
                    } else {
                        repository.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
                    }
                }
            }
        }
    }
}
