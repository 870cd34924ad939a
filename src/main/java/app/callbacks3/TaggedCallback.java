package app.callbacks3;

import org.json.JSONObject;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * Answers a DetailsPresenter.postData request: the view's loading ends, then the response reaches
 * it with the request's tag (the action posted, e.g. "like"), so one view method can tell the
 * replies apart. An API error with a body reaches the view as its code and message.
 */
public final class TaggedCallback implements ResponseCallback {
    public final DetailsPresenter presenter;
    public final String tag;

    public TaggedCallback(DetailsPresenter presenter, String tag) {
        this.presenter = presenter;
        this.tag = tag;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            presenter.view.get().onFinish();
            presenter.view.get().onActionResponse(jsonResponse, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            presenter.view.get().onFinish();
            if (throwable instanceof ApiException && ((ApiException) throwable).errorBody != null) {
                ApiException apiException = (ApiException) throwable;
                JSONObject jsonObject = new JSONObject(apiException.errorBody);
                presenter.view.get().onError(apiException.errorCode, jsonObject.optString("message"));
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
