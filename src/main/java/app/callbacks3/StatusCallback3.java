package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class StatusCallback3 implements ResponseCallback {

    public final DetailsRequestTask presenter;

    public StatusCallback3(DetailsRequestTask presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(JsonResponse content) {
        try {
            // The details are delivered before loading is hidden. If onDetailsReceived throws,
            // hideLoading is skipped and the exception is only printed.
            presenter.view.get().onDetailsReceived(content);
            presenter.view.get().hideLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        try {
            // On error the order is reversed: loading is cleared first, so it clears even when
            // parsing the body fails.
            presenter.view.get().hideLoading();
            if (throwable instanceof ApiException) {
                ApiException apiException = ((ApiException) throwable);
                if (apiException.errorBody != null) {
                    final JSONObject res = new JSONObject(apiException.errorBody);
                    presenter.view.get().showError(apiException.errorCode, res.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
