/*
 * Reports the outcome of a block request to the FeedbackPresenter's view, calling onBlocked for a
 * non-null response and onError for failures. Each view call sits in its own try, so an exception
 * from the view, or a null from viewRef.get(), is printed rather than thrown back to the caller.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class BlockCallback implements ResponseCallback {
    public final FeedbackPresenter presenter;


    public BlockCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {

        // A null response is dropped and the view is not called.
        if (response != null) {
            try {
                presenter.viewRef.get().onBlocked(response);
            } catch (Exception ex) {
                try {
                    ex.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.errorBody != null) {
                    JSONObject jsonObject = new JSONObject(apiException.errorBody);
                    try {
                        presenter.viewRef.get().onError(apiException.statusCode, jsonObject.optString("message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else {
                // Unlike ApiException, other throwables still reach the view, with code 0 and the
                // throwable's own message, which may be null.
                throwable.printStackTrace();
                try {
                    presenter.viewRef.get().onError(0, throwable.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
