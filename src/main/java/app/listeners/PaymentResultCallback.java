/*
 * Handles the result of a payment activity opened from the custom bundle summary screen. When it
 * returns result code 12 with an "otp" extra that is not "failed", it builds a JSON body with the
 * fragment's invoice id, an empty payment intent id and the OTP as a number. It then submits that
 * body through the fragment's presenter.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.privodor.app.ui.fragment.CustomBundleSummaryFragment;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentResultCallback implements ActivityResultCallback {

    public final CustomBundleSummaryFragment fragment;

    public PaymentResultCallback(CustomBundleSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        CustomBundleSummaryFragment fragment = this.fragment;

        ActivityResult result = (ActivityResult) obj;

        if (result.getResultCode() == 12) {
            if (result.getData() != null) {
                Intent data = result.getData();

                Log.w("payment", "" + data.getStringExtra("otp"));
                // The comparison ignores case, so "FAILED" also stops submission.
                if (!data.getStringExtra("otp").equalsIgnoreCase("failed")) {

                    JSONObject object = new JSONObject();

                    try {
                        object.put("invoice_id", fragment.invoiceId);
                        object.put("payment_intent_id", "");
                        // The OTP is trimmed and sent as an integer; for example " 1234 " becomes
                        // 1234.
                        object.put("otp", Integer.parseInt(data.getStringExtra("otp").trim()));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Submission still happens after a caught JSONException, with whatever fields
                    // were put before it.
                    fragment.presenter.submit(fragment.getActivity(), object);
                }
            }

        }
    }
}
