/*
 * Finishes a fetch for a MediaPresenter2 view. The loader is hidden first on both success and
 * failure, a non-null result goes to onItemFetched, and an ApiException body is shown through
 * onError.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ItemFetchCallback implements ResponseCallback {
    public final MediaPresenter2 presenter;


    public ItemFetchCallback(MediaPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().hideLoader();
            // A null response leaves the view with the loader hidden but no item and no error.
            if (response != null) {
                presenter.viewRef.get().onItemFetched(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onFailure(Throwable throwable) {
        try {
            presenter.viewRef.get().hideLoader();
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.errorBody != null) {
                    JSONObject jsonObject = new JSONObject(apiException.errorBody);
                    // Code 1 is sent in place of the status code.
                    presenter.viewRef.get().onError(1, jsonObject.optString("message"));
                }

            } else {
                // Other throwables are printed, with only the loader hidden.
                throwable.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
