package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * The answer to adding a friend to (or, when it was already selected, taking them off) the
 * watchlist being edited, for SelectionRequest's view. The loader goes on both paths; position is
 * the member's place in the selection before the tap (-1: a new member).
 */
public final class AddMemberCallback implements ResponseCallback {
    public final SelectionRequest presenter;
    public final int position;

    public AddMemberCallback(SelectionRequest presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().onFinish();
            presenter.viewRef.get().onAddResponse(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable t) {
        try {
            presenter.viewRef.get().onFinish();
            if (t instanceof ApiException && ((ApiException) t).errorBody != null) {
                presenter.viewRef.get().onError(((ApiException) t).code, new org.json.JSONObject(((ApiException) t).errorBody).optString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
