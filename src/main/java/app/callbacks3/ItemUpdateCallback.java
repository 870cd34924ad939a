/*
 * Reports the result of a join request from GiftRequests to the view along with the list position
 * supplied when the callback was built. hideLoading runs first on both paths; after that, a null
 * success response sends nothing more.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

import org.json.JSONObject;

public final class ItemUpdateCallback implements ResponseCallback {

    public final GiftRequests presenter;
    /**
     * Passed back as is with onJoinResult; the error path does not include it, so onError carries
     * no position.
     */
    public final int position;

    public ItemUpdateCallback(GiftRequests presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public final void onSuccess(JsonResponse baseResponse) {
        try {
            presenter.view.get().hideLoading();
            if((baseResponse) != null) {
               presenter.view.get().onJoinResult(baseResponse, position);
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public final void onError(Throwable e) {
        // hideLoading precedes the type check, so even a non-API error, or a body that fails to
        // parse, clears loading before being printed.
        try {   presenter.view.get().hideLoading();
            if (e instanceof ApiException) {
                String errorBody = ((ApiException) e).errorBody;
                int code = ((ApiException) e).statusCode;
                if (errorBody != null) {
                    final JSONObject object = new JSONObject(errorBody);

                    // Wrapped separately so that a throw from the view's onError is printed here,
                    // apart from JSON parse failures caught outside.
                    try {

                        presenter.view.get().onError(code,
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
