package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.model.JsonResponse;
import app.error.ApiException;

/**
 * DetailPresenter delete reply. The loader is hidden on both paths before anything else.
 */
public final class DeleteCallback5 implements ResponseCallback {
    public final DetailPresenter presenter;

    public DeleteCallback5(DetailPresenter detailPresenter) {
        this.presenter = detailPresenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            this.presenter.viewRef.get().hideLoader();
            // onDeleted also receives a null response.
            this.presenter.viewRef.get().onDeleted(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        try {
            this.presenter.viewRef.get().hideLoader();
            // Only an ApiException with a body shows an error, using its code. A body that is not
            // valid JSON is printed instead.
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
