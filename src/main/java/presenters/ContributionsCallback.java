/*
 * Completes a filmography load for a PostRequests view. The loading indicator is hidden first on
 * both paths, and a non-null response goes to onFilmographyLoaded. An API error body's "message"
 * goes to onError with the fixed code 1 instead of the exception's code. Other throwables and
 * exceptions inside the handlers are printed.
 */
package presenters;

import app.callbacks3.PostRequests;
import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ContributionsCallback implements ResponseCallback {
    public final PostRequests presenter;

    public ContributionsCallback(PostRequests presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(JsonResponse content) {
        try {
            presenter.view.get().hideLoading();
            if (content != null) {
                presenter.view.get().onFilmographyLoaded(content);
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
                // With a null body, the hidden loader is the only sign of the failure the view
                // gets.
                if (apiException.errorBody!=null) {
                    JSONObject res = new JSONObject(apiException.errorBody);
                    presenter.view.get().onError(1,  res.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
