/*
 * Parses an ApiException's error body as JSON and sends its message to the MediaPresenter view's
 * onError with code 1; any other throwable is only printed. Each view call sits inside a try, so
 * an exception there or from a malformed body is printed instead of escaping.
 */
package app.presenter;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Delivers the app languages to a MediaPresenter's view, hiding progress on both paths.
 */
public final class HomeRefreshCallback implements ResponseCallback {

    public final MediaPresenter presenter;

    public HomeRefreshCallback(MediaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final JsonResponse response) {
        try {
            presenter.view.get().onHideProgress();
            // Progress is hidden before the languages are passed, so a throw inside
            // onLanguagesLoaded leaves no spinner behind.
            presenter.view.get().onLanguagesLoaded(response);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        JSONObject object;
        try {
            presenter.view.get().onHideProgress();
            if (throwable instanceof ApiException) {
                if (((ApiException) throwable).errorBody != null) {
                    object = new JSONObject(((ApiException) throwable).errorBody);
                    presenter.view.get().onError(1, object.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
