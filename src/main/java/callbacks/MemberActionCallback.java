package callbacks;

import org.json.JSONObject;

import app.callbacks3.ItemActionsPresenter;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * Hands the sharelist screen the owner's answer to a request to join one of the user's lists; an error answer reaches the
 * view with its code and the server's message.
 */
public final class MemberActionCallback implements ResponseCallback {
    public final ItemActionsPresenter presenter;

    public MemberActionCallback(ItemActionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().hideLoading();
            presenter.viewRef.get().onMyWatchlistRequestActioned(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable t) {
        try {
            presenter.viewRef.get().hideLoading();
            if (t instanceof ApiException) {
                ApiException apiEx = (ApiException) t;
                if (apiEx.errorBody != null) {
                    JSONObject errorObj = new JSONObject(apiEx.errorBody);
                    presenter.viewRef.get().onFailure(apiEx.errorCode, errorObj.optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
