/*
 * Delivers the birthday data loaded via CommentRequestTask to the view and reports API errors; no
 * loading or progress call is made on either path.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

import org.json.JSONObject;

public final class BirthdayUpdateCallback implements ResponseCallback {

    public final CommentRequestTask presenter;

    public BirthdayUpdateCallback(CommentRequestTask presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(final JsonResponse baseResponse) {
        try {
            // A null response is dropped silently, so the view gets no callback at all for it.
            if(baseResponse != null) {
                presenter.view.get().onBirthdayLoaded(baseResponse);
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public final void onError(Throwable e) {
        try {
            if (e instanceof ApiException) {
                String errorBody = ((ApiException) e).errorBody;
                if (errorBody != null) {
                    final JSONObject object = new JSONObject(errorBody);
                    // The status code is not read here; the view always gets 1, with the server's
                    // "message" text, or an empty string when the key is absent.
                    presenter.view.get().onError(1,
                            object.optString("message"));
                }

            } else {
                e.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
