package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.model.JsonResponse;
import app.error.ApiException;

/**
 * DetailsRequestTask reply. It delivers through onSubmitResult, the same view method
 * SubmitCallback2 uses.
 */
public final class SyncCallback2 implements ResponseCallback {
    public final DetailsRequestTask presenter;

    public SyncCallback2(DetailsRequestTask detailsRequestTask) {
        this.presenter = detailsRequestTask;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            // Delivered before hideLoader in the same try, so if onSubmitResult throws, the loader
            // stays visible.
            this.presenter.viewRef.get().onSubmitResult(response);
            this.presenter.viewRef.get().hideLoader();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        try {
            // Hidden first on failure, so it clears even if the error body cannot be parsed.
            this.presenter.viewRef.get().hideLoader();
            if (t instanceof ApiException) {
                ApiException error = (ApiException) t;
                if (error.errorBody != null) {
                    JSONObject argJson = new JSONObject(error.errorBody);
                    this.presenter.viewRef.get().showError(error.code, argJson.optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
