/*
 * Passes the genre response from ArticlePresenter to the view's onGenresLoaded and turns API error
 * bodies into onRequestError calls carrying the status code and "message" text.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

import org.json.JSONObject;

/**
 * Forwards the genres found to the search screen; no loading call is sent on either path.
 */
public final class SupportCallback implements ResponseCallback {

    public final ArticlePresenter presenter;

    public SupportCallback(ArticlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(final JsonResponse baseResponse) {
        try{
            presenter.view.get().onGenresLoaded(baseResponse);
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
                // Without a body, or for a non-API throwable, the view gets no call; a body that
                // is not JSON throws from the constructor and only its trace is printed.
                if (errorBody != null) {

                    final JSONObject object = new JSONObject(errorBody);

                    presenter.view.get().onRequestError(code,object.optString("message"));
                }

            } else {
                e.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
