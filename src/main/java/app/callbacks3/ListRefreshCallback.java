/*
 * Ends a DetailsPresenter list refresh. Both paths hide the loading indicator first, so it clears
 * even for a null response or an unparsable error body. A non-null response goes to
 * onListRefreshed, and an API error's "message" goes to showError with code 1.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ListRefreshCallback implements ResponseCallback {
    public final DetailsPresenter presenter;

    public ListRefreshCallback(DetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(JsonResponse content) {
        try {
            presenter.view.get().hideLoading();
            if (content != null) {
                // The second argument is always -1 from this callback.
                presenter.view.get().onListRefreshed(content, -1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        try {
            presenter.view.get().hideLoading();
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.errorBody != null) {
                    JSONObject res = new JSONObject(apiException.errorBody);
                    presenter.view.get().showError(1,  res.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
