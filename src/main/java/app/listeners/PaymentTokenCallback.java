/*
 * Completes the Stripe card step. On success, loading is shown and the token id is sent through
 * the presenter's ApiService, together with the current access token and a ChangeCallback wrapping
 * the presenter. When there is no network, a no-connection message is shown instead. On error, the
 * exception text is logged and, if the presenter still holds a view, shown to the user.
 */
package app.listeners;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.PaymentFragment;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.core.model.StripeModel;
import com.stripe.android.model.Token;

import app.callbacks3.ChangeCallback;
import app.callbacks3.ContentPresenter;
import app.data.repository.ApiService;
import app.support.NetworkUtils;

/**
 * Receives the created Stripe token and sends its id to the server when a
 * network connection is available.
 */
public final class PaymentTokenCallback implements ApiResultCallback {
    public final PaymentFragment fragment;

    public PaymentTokenCallback(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(StripeModel model) {
        // The cast requires this callback to be used only for token creation; any other
        // StripeModel type would throw ClassCastException.
        Token token = (Token) model;
        Log.w("tokenCreated", "Stripe token received");
        PaymentFragment fragment = this.fragment;
        ContentPresenter contentPresenter = fragment.presenter;
        FragmentActivity activity = fragment.getActivity();
        String tokenId = token.getId();
        // Connectivity is checked before the request, so when offline the loading indicator is
        // never shown.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            contentPresenter.viewRef.get().showLoading();
            ApiService apiService = contentPresenter.apiService;
            apiService.submitPaymentToken(apiService.getAccessToken(), tokenId, activity, new ChangeCallback(contentPresenter));
        } else {
            contentPresenter.viewRef.get().onMessage(
                    activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    @Override
    public final void onError(Exception exception) {
        String message = exception.getMessage();
        StringBuilder append = new StringBuilder();
        // Concatenating with an empty string makes a null message log as the text null.
        append.append("");
        append.append(message);
        Log.w("tokenCreated", append.toString());
        String shown = exception.getLocalizedMessage() != null ? exception.getLocalizedMessage() : exception.toString();
        if (this.fragment.presenter.viewRef.get() != null) {
            this.fragment.presenter.viewRef.get().onMessage(shown);
        }
    }
}
