package presenter;

import app.callbacks3.ActivityRequestPresenter;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import contract.ActorDetailView;

/**
 * The person's profile for the actor page (ActorDetailView). Success hides the loader first.
 */
public final class ActorDetailCallback implements ResponseCallback {
    public final ActivityRequestPresenter presenter;

    public ActorDetailCallback(ActivityRequestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            ((ActorDetailView) presenter.viewRef.get()).hideLoading();
            ((ActorDetailView) presenter.viewRef.get()).onActorDetailLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The page gets no answer (null), and the server's message with its code, if it sent one. */
    @Override
    public void onError(Throwable t) {
        try {
            ((ActorDetailView) presenter.viewRef.get()).hideLoading();
            ((ActorDetailView) presenter.viewRef.get()).onActorDetailLoaded(null);
            if (t instanceof ApiException && ((ApiException) t).errorBody != null) {
                presenter.viewRef.get().onError(((ApiException) t).code, new org.json.JSONObject(((ApiException) t).errorBody).optString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
