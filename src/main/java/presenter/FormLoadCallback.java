/*
 * Passes a form load result of a FormPresenter to its view and turns almost every failure into a
 * visible error. An ApiException body is parsed for its "message". Without a body, the exception's
 * own message is used, and any other throwable shows the view's unknown error. The activity is
 * kept only to read the fallback text when the body is not valid JSON.
 */
package presenter;

import android.app.Activity;

import callback.ApiCallback;
import com.privodor.app.R;
import app.model.JsonResponse;
import app.error.ApiException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Delivers the form load result of a {@link FormPresenter} to its view.
 */
public final class FormLoadCallback implements ApiCallback {
    public final FormPresenter presenter;
    public final Activity activity;

    @Override
    public final void onError(Throwable e) {
        // Only JSONException is caught here, so an exception thrown by the view leaves onError.
        try {
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (apiException.errorBody != null) {
                    JSONObject object = new JSONObject(apiException.errorBody);
                    presenter.viewRef.get().showError(apiException.errorCode, object.optString("message"));
                } else {
                    presenter.viewRef.get().showError(apiException.errorCode, apiException.getMessage());
                }
            } else {
                presenter.viewRef.get().showUnknownError();
            }
        } catch (JSONException e1) {
            // The error body could not be parsed
            presenter.viewRef.get().showError(101, activity.getResources().getString(R.string.unknown_error));
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        // Nothing here is wrapped in a try, so an exception from the view reaches the caller of
        // onSuccess.
        presenter.viewRef.get().onFormLoaded(response);
    }

    public FormLoadCallback(FormPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }
}
