package presenter;

import org.json.JSONObject;

import app.callbacks3.ShopPresenter;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * Hands a deal looked up by its id to the deal detail screen (onPlanDetailsResponse). The loading shown by the caller is hidden on both paths; an API error with a JSON body
 * shows its message, any other error is only printed.
 */
public final class DealDetailsCallback implements ResponseCallback {
    public final ShopPresenter presenter;

    public DealDetailsCallback(ShopPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().hideLoading();
            presenter.viewRef.get().onPlanDetailsResponse(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Throwable error) {
        try {
            presenter.viewRef.get().hideLoading();
            if (error instanceof ApiException && ((ApiException) error).errorBody != null) {
                ApiException apiException = (ApiException) error;
                presenter.viewRef.get().onError(apiException.statusCode,
                        new JSONObject(apiException.errorBody).optString("message"));
            } else {
                error.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
