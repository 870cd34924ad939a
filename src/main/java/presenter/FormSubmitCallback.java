/*
 * Reports a form submission result of a FormPresenter to its view, hiding loading first on both
 * paths. An ApiException body is parsed for its "message" and shown with the error code. A body
 * that is not JSON, or any throwable other than ApiException, shows the generic unknown error. An
 * ApiException without a body shows nothing beyond hiding loading.
 */
package presenter;

import callback.ApiCallback;
import app.model.JsonResponse;
import app.error.ApiException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Delivers the form submit result of a {@link FormPresenter} to its view.
 */
public final class FormSubmitCallback implements ApiCallback {
    public final FormPresenter presenter;

    @Override
    public final void onError(Throwable e) {
        try {
            presenter.viewRef.get().hideLoading();
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (apiException.errorBody != null) {
                    JSONObject object = new JSONObject(apiException.errorBody);
                    presenter.viewRef.get().showError(apiException.errorCode, object.optString("message"));
                }
            } else {
                presenter.viewRef.get().showUnknownError();
            }
        } catch (JSONException e1) {
            // The error body could not be parsed
            presenter.viewRef.get().showUnknownError();
        } catch (Exception e1) {
            // This catch must stay below the JSONException one, because Java rejects a catch for a
            // subclass placed after its superclass. Anything landing here, such as a view failure,
            // is only printed.
            e1.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().hideLoading();
            presenter.viewRef.get().onFormSubmitted(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public FormSubmitCallback(FormPresenter presenter) {
        this.presenter = presenter;
    }
}
