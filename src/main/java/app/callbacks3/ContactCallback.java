/*
 * Forwards the contact request result from FeedbackPresenter to the view and turns API error
 * bodies into showError calls with the status code. No loading call is sent either way, so the
 * view hears only through onContactResult or showError.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

import org.json.JSONObject;

public final class ContactCallback implements ResponseCallback {

    public final FeedbackPresenter presenter;

    public ContactCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(final JsonResponse baseResponse) {
        try{
            presenter.view.get().onContactResult(baseResponse);
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public final void onError(Throwable e) {
        try {
            if (e instanceof ApiException) {
                String errorBody = ((ApiException) e).errorBody;
                int code = ((ApiException) e).statusCode;
                // A null error body, or a throwable that is not an ApiException, produces no view
                // call, only a printed stack trace.
                if (errorBody != null) {

                    final JSONObject object = new JSONObject(errorBody);

                    // The inner try keeps a throw from showError apart from a JSON parse failure,
                    // though both end up printed.
                    try {

                        presenter.view.get().showError(code,
                                object.optString("message"));

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

            } else {
                e.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
