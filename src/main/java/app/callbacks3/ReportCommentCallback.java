package app.callbacks3;

import org.json.JSONObject;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * The answer to reporting a comment or review: the screen shows the message and takes the flag of
 * the review at that position of that list (0 text, 1 video, 2 audio) from the answer.
 */
public final class ReportCommentCallback implements ResponseCallback {
    public final SafetyNetPresenter presenter;
    public final int position;
    public final int listType;

    public ReportCommentCallback(SafetyNetPresenter presenter, int position, int listType) {
        this.presenter = presenter;
        this.position = position;
        this.listType = listType;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().onPageDefault(response, position, listType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable t) {
        try {
            if (t instanceof ApiException) {
                ApiException apiEx = (ApiException) t;
                if (apiEx.errorBody != null) {
                    JSONObject errorObj = new JSONObject(apiEx.errorBody);
                    presenter.viewRef.get().onError(apiEx.errorCode, errorObj.optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
