/*
 * Delivers the language result from ItemActionsPresenter to the view; a failure sends onStart and
 * onFailure before any error text. The success path sends only onLanguageResult, with no onStart,
 * unlike the error path.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

import org.json.JSONObject;

public final class LanguageCallback implements ResponseCallback {

    public final ItemActionsPresenter presenter;

    public LanguageCallback(ItemActionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(JsonResponse baseResponse) {
        try {
            presenter.view.get().onLanguageResult(baseResponse);
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public final void onError(Throwable e) {
        try {
            // Both calls run for every throwable, including non-API errors and errors without a
            // body, so the view hears of the failure even when showError never follows.
            presenter.view.get().onStart();
            presenter.view.get().onFailure();
            if (e instanceof ApiException) {
                String errorBody = ((ApiException) e).errorBody;
                int code = ((ApiException) e).statusCode;
                if (errorBody != null) {
                    final JSONObject object = new JSONObject(errorBody);
                    presenter.view.get().showError(code,object.optString("message"));
                }

            } else {
                e.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
