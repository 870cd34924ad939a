/* Stand-in for Stripe's client (com.stripe.android.Stripe of payments-core 20.2.0), with only the members the
   app calls. The served class sends a fraud-detection request and its payment confirmations to Stripe's own hosts,
   and 20.2.0 has no setting that points it at another host. Stripe's API is a billing service that is not rebuilt:
   this class is its stand-in on this machine, and nothing it does leaves the machine. A payment it confirms always
   needs another payment method (unpaid); only a test's own call to setAnswersPaid makes it answer paid. */
package com.stripe.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.stripe.android.core.AppInfo;
import com.stripe.android.model.CardParams;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.Token;
import com.stripe.android.model.parsers.PaymentIntentJsonParser;
import com.stripe.android.model.parsers.TokenJsonParser;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Confirms a payment intent named by its client secret and hands the result back the way the
 * served library does: as the host fragment's activity result (request code 50000), which the
 * host passes to onPaymentResult, where the intent is read back by its client secret.
 */
public class Stripe {
    /** The request code of the served library's payment results. */
    public static final int PAYMENT_REQUEST_CODE = 50000;
    static final String EXTRA_CLIENT_SECRET = "client_secret";

    /** The library's static settings, which its card form's own repository reads as it is made. */
    public static final Companion Companion = new Companion();

    /** The payment intents confirmed here, by id: the billing service's side. */
    private static final Map<String, JSONObject> intents = new HashMap<>();
    private static boolean answersPaid;

    /** The key names the Stripe account; the stand-in keeps one set of payment intents for all. */
    public Stripe(Context context, String publishableKey) {
    }

    /** For a test's own call only: whether confirmations answer paid from now on (unpaid unless set). */
    public static void setAnswersPaid(boolean paid) {
        answersPaid = paid;
    }

    /**
     * Confirms the intent with the card or saved payment method in params: it succeeds only while a
     * test has set it paid; otherwise the card is declined and the intent needs another payment
     * method. The result comes back as the fragment's activity result.
     */
    public void confirmPayment(Fragment fragment, ConfirmPaymentIntentParams params) {
        String clientSecret = params.getClientSecret();
        String id = clientSecret.split("_secret_")[0];
        try {
            JSONObject intent = new JSONObject()
                    .put("id", id)
                    .put("object", "payment_intent")
                    .put("client_secret", clientSecret)
                    .put("created", System.currentTimeMillis() / 1000)
                    .put("livemode", false)
                    .put("payment_method_types", new JSONArray().put("card"))
                    .put("confirmation_method", "automatic")
                    .put("capture_method", "automatic");
            if (answersPaid) {
                intent.put("status", "succeeded");
            } else {
                intent.put("status", "requires_payment_method")
                        .put("last_payment_error", new JSONObject()
                                .put("type", "card_error")
                                .put("code", "card_declined")
                                .put("decline_code", "generic_decline")
                                .put("message", "Your card was declined."));
            }
            synchronized (intents) {
                intents.put(id, intent);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Intent data = new Intent().putExtra(EXTRA_CLIENT_SECRET, clientSecret);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isAdded()) {
                fragment.onActivityResult(PAYMENT_REQUEST_CODE, Activity.RESULT_OK, data);
            }
        });
    }

    /**
     * Reads back the intent a payment result names and hands it to the callback; false when the
     * result is not a payment's.
     */
    public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<? super PaymentIntentResult> callback) {
        if (requestCode != PAYMENT_REQUEST_CODE || data == null || data.getStringExtra(EXTRA_CLIENT_SECRET) == null) {
            return false;
        }
        String clientSecret = data.getStringExtra(EXTRA_CLIENT_SECRET);
        JSONObject json;
        synchronized (intents) {
            json = intents.get(clientSecret.split("_secret_")[0]);
        }
        if (json == null || !clientSecret.equals(json.optString("client_secret"))) {
            callback.onError(new IllegalArgumentException("No such payment intent."));
            return true;
        }
        PaymentIntent intent = new PaymentIntentJsonParser().parse(json);
        JSONObject error = json.optJSONObject("last_payment_error");
        callback.onSuccess(new PaymentIntentResult(intent,
                error == null ? StripeIntentResult.Outcome.SUCCEEDED : StripeIntentResult.Outcome.FAILED,
                error == null ? null : error.optString("message")));
        return true;
    }

    /** Makes a card token for the card in params (its brand, last four digits and expiry). */
    public void createCardToken(CardParams params, ApiResultCallback<? super Token> callback) {
        Object card = params.toParamMap().get("card");
        Map<?, ?> fields = card instanceof Map ? (Map<?, ?>) card : new HashMap<>();
        Token token;
        try {
            token = new TokenJsonParser().parse(new JSONObject()
                    .put("id", "tok_" + UUID.randomUUID().toString().replace("-", ""))
                    .put("object", "token")
                    .put("type", "card")
                    .put("created", System.currentTimeMillis() / 1000)
                    .put("livemode", false)
                    .put("used", false)
                    .put("card", new JSONObject()
                            .put("id", "card_" + UUID.randomUUID().toString().replace("-", ""))
                            .put("object", "card")
                            .put("brand", params.getBrand().getDisplayName())
                            .put("last4", params.getLast4())
                            .put("exp_month", fields.get("exp_month"))
                            .put("exp_year", fields.get("exp_year"))));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(token));
    }

    /** The served library's static settings that its own classes read. */
    public static final class Companion {
        /** No app info header is sent. */
        public AppInfo getAppInfo() {
            return null;
        }

        /** Stripe's fraud-detection host is not on this machine: no fraud-detection request is made. */
        public boolean getAdvancedFraudSignalsEnabled() {
            return false;
        }
    }
}
