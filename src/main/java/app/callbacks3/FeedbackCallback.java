/*
 * Sends loaded news data from SafetyNetPresenter to the view and reports API errors through
 * onError; the HTTP status code is never read.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

import org.json.JSONObject;

public final class FeedbackCallback implements ResponseCallback {

    public final SafetyNetPresenter presenter;

    public FeedbackCallback(SafetyNetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(final JsonResponse baseResponse) {
        try{
            // A null response skips the view call with no error or log.
            if (baseResponse != null) presenter.view.get()
                    .onOttNewsLoaded(baseResponse);
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public final void onError(Throwable e) {
        try {
            if (e instanceof ApiException) {
                String errorBody = ((ApiException) e).errorBody;
                // Only an ApiException with a body reaches the view; a body that is not JSON
                // throws from the constructor and is printed by the outer catch, as are other
                // throwables.
                if (errorBody != null) {

                    final JSONObject object = new JSONObject(errorBody);

                    // The view receives 1 whatever the server status code is.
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
