/*
 * Returns a coming-soon response to ActionPresenter's view together with the list position it was
 * requested for and a fixed source tag; onStart is sent before the result or the error.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

import org.json.JSONObject;

public final class ComingSoonCallback implements ResponseCallback {

    public final ActionPresenter presenter;
    /**
     * Position given at construction, echoed back unchanged in onComingSoonResult; the error path
     * does not pass it on.
     */
    public final int index;
    public final String source;

    public ComingSoonCallback(ActionPresenter presenter, int position) {
        this.presenter = presenter;
        index = position;
        // Always "comingsoon"; no constructor parameter sets it.
        source = "comingsoon";
    }

    @Override
    public final void onSuccess(final JsonResponse baseResponse) {
        try{
            presenter.view.get().onStart();
            presenter.view.get().onComingSoonResult(baseResponse, index, source);
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public final void onError(Throwable e) {
        try {
            presenter.view.get().onStart();
            if (e instanceof ApiException) {
                String errorBody = ((ApiException) e).errorBody;
                int code = ((ApiException) e).statusCode;
                if (errorBody != null) {

                    final JSONObject object = new JSONObject(errorBody);

                    // showError has its own catch, so a throw inside the view's handler is printed
                    // here rather than reaching the outer catch; a JSON parse failure above still
                    // goes to the outer one.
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
