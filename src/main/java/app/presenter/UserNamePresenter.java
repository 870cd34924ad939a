package app.presenter;

import org.json.JSONObject;

import app.config.LoaderConfig;
import app.data.repository.ApiService;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import mvp.BasePresenter;

/**
 * Presenter of the username screen: the answers of the load and change requests go to the view
 * as JSON objects, after the loading dialog is hidden.
 */
public final class UserNamePresenter extends BasePresenter<UserNameView> {

    public UserNamePresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }

    /** Answer of the request that loads the current name. */
    public ResponseCallback loadCallback() {
        return new Answer(false);
    }

    /** Answer of the request that changes the name. */
    public ResponseCallback changeCallback() {
        return new Answer(true);
    }

    private final class Answer implements ResponseCallback {
        private final boolean change;

        Answer(boolean change) {
            this.change = change;
        }

        @Override
        public void onSuccess(JsonResponse response) {
            UserNameView v = viewReference.get();
            if (v == null) {
                return;
            }
            v.onRetry();
            try {
                JSONObject object = new JSONObject(response.toString());
                if (change) {
                    v.onUserNameChanged(object);
                } else {
                    v.onUserNameLoaded(object);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /** An error answer with a body shows its message (code 1); any other failure is logged (code 0). */
        @Override
        public void onError(Throwable throwable) {
            UserNameView v = viewReference.get();
            if (v == null) {
                return;
            }
            v.onRetry();
            if (throwable instanceof ApiException && ((ApiException) throwable).errorBody != null) {
                try {
                    v.showError(1, new JSONObject(((ApiException) throwable).errorBody).optString("message"));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            v.showError(0, String.valueOf(throwable.getMessage()));
        }
    }
}
