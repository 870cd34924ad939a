/*
 * Relays the result of an add request made through CommentRequests to that presenter's view. A
 * successful response goes to onMediaAdded unchanged. An ApiException with a body is parsed as
 * JSON, and its "message" field goes to onError with the HTTP status code.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

import org.json.JSONObject;

/**
 * Forwards the answer to adding a title to the view. Every exception on either path is printed and never
 * rethrown to the caller.
 */
public final class AddMediaCallback implements ResponseCallback {

    public final CommentRequests presenter;

    public AddMediaCallback(CommentRequests presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(JsonResponse baseResponse) {
        try {
            // onFinish is sent before the result here and at the top of onError, so the view
            // receives it for every outcome; if onFinish itself throws, onMediaAdded is skipped.
            presenter.view.get().onFinish();
            presenter.view.get().onMediaAdded(baseResponse);
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public final void onError(Throwable e) {
        try {
            presenter.view.get().onFinish();
            if (e instanceof ApiException) {
                String errorBody = ((ApiException) e).errorBody;
                int code = ((ApiException) e).statusCode;
                // A null body sends nothing beyond onFinish; a body that is not JSON makes the
                // JSONObject constructor throw, and the outer catch prints it.
                if (errorBody != null) {
                    final JSONObject object = new JSONObject(errorBody);

                    presenter.view.get().onError(code,object.optString("message"));
                }

            } else {
                e.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
