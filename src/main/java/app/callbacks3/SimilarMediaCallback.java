/*
 * Delivers a similar-media list to a FeedbackPresenter's view through onListLoaded and reports
 * ApiException failures through onError. Each view call is wrapped, so an exception from the view
 * is only printed.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class SimilarMediaCallback implements ResponseCallback {
    public final FeedbackPresenter presenter;


    public SimilarMediaCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {

        // A null response means the list is not updated and no error is raised.
        if (response != null) {
            try {
                presenter.viewRef.get().onListLoaded(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.errorBody != null) {
                    // A malformed body throws here, outside the inner try, and the outer catch
                    // prints it.
                    JSONObject jsonObject = new JSONObject(apiException.errorBody);
                    try {
                        presenter.viewRef.get().onError(apiException.statusCode, jsonObject.optString("message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else {
                // Non-API failures are printed only.
                throwable.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
