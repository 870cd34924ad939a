package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.callbacks3.SafetyNetPresenter;

import org.json.JSONObject;

/**
 * Holds the position chosen when the request was issued. Each response is returned with its own
 * position, even when several requests are in flight.
 */
public final class IndexedCallback implements ResponseCallback {
    private final SafetyNetPresenter presenter;
    private final int position;

    public IndexedCallback(SafetyNetPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onFailure(Throwable error) {
        try {
            // onPageLoaded (the loader onPageStarted showed is hidden) runs on both paths before
            // anything else, so it happens even if parsing fails.
            presenter.getView().get().onPageLoaded();
            if (error instanceof ApiException) {
                ApiException e = (ApiException) error;
                if (e.body != null) {
                    JSONObject object = new JSONObject(e.body);
                    try {
                        // If parsing above fails, this call is skipped and the exception is only
                        // printed.
                        presenter.getView().get().onError(e.code, object.optString("message"));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            } else error.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            presenter.getView().get().onPageLoaded();
            presenter.getView().get().onNotifyMeToggled(response, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
