package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.model.JsonResponse;
import app.error.ApiException;

/**
 * The cinescore section (getCinescoreSection) to onCinescoreSectionLoaded, with whether it is a reload. Failures go to onError with code 1.
 */
public final class NullSafeCallback implements ResponseCallback {
    public final SafetyNetPresenter presenter;
    public final boolean isReload;

    public NullSafeCallback(SafetyNetPresenter presenter, boolean isReload) {
        this.presenter = presenter;
        this.isReload = isReload;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        // Null responses are dropped without calling the view.
        if (response != null) {
            try {
                this.presenter.viewRef.get().onCinescoreSectionLoaded(response, isReload);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Throwable t) {
        try {
            // API errors without a body and other failures are only printed.
            if (t instanceof ApiException) {
                ApiException error = (ApiException) t;
                if (error.errorBody != null) {
                    JSONObject argJson = new JSONObject(error.errorBody);
                    this.presenter.viewRef.get().onError(1, argJson.optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
