package app.presenter;

import org.json.JSONObject;

import app.presenter.SocialLoginPresenter;
import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Delivers the answer to a request for a one-time code to a SocialLoginPresenter's view. A null
 * success response is ignored.
 */
public final class PaymentErrorCallback implements ResponseCallback {

    public final SocialLoginPresenter presenter;

    public PaymentErrorCallback(SocialLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final JsonResponse response) {
        try {
            if (response != null) {
                presenter.view.get().hideLoading();
                presenter.view.get().onSendOtpResponse(response);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        JSONObject object;
        try {
            presenter.view.get().hideLoading();
            // Hiding runs before the error is inspected, so progress clears even when no failure
            // is reported.
            if (throwable instanceof ApiException) {
                if (((ApiException) throwable).errorBody != null) {
                    object = new JSONObject(((ApiException) throwable).errorBody);
                    presenter.view.get().handleError(((ApiException) throwable).errorCode, object.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            // Repeats the hide, so a parse or onFailure exception still leaves progress hidden. The
            // hide is skipped once the view has been detached.
            if (presenter.view.get() != null) {
                presenter.view.get().hideLoading();
            }
            e.printStackTrace();
        }
    }
}
