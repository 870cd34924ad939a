package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

import org.json.JSONObject;

/**
 * Answer to accepting a follow request from a notification row: the loader is hidden and the view
 * gets the response with the row position (onDeleteResponse, which then deletes the notification).
 */
public final class CodedOrderCallback implements ResponseCallback {
    public final MediaPresenter presenter;
    public final int position;

    public CodedOrderCallback(MediaPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            presenter.viewRef.get().onFinish();
            presenter.viewRef.get().onDeleteResponse(jsonResponse, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            presenter.viewRef.get().onFinish();
            if (throwable instanceof ApiException) {
                ApiException api = (ApiException) throwable;
                if (api.errorBody != null) {
                    presenter.viewRef.get().onError(api.errorCode, new JSONObject(api.errorBody).optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
