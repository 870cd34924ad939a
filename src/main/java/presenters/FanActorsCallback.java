package presenters;

import app.callbacks3.PostRequests;
import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

import org.json.JSONObject;

public final class FanActorsCallback implements ResponseCallback {

    public final PostRequests presenter;

    public FanActorsCallback(PostRequests presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(JsonResponse baseResponse) {
        try {
            // hideLoading is called first on both paths, so the view gets it even when no error
            // message follows.
            presenter.view.get().hideLoading();
            presenter.view.get().onActorListFetched(baseResponse);
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public final void onError(Throwable e) {
        try {
            presenter.view.get().hideLoading();
            if (e instanceof ApiException) {
                String errorBody = ((ApiException) e).errorBody;
                int code = ((ApiException) e).statusCode;
                // Without an error body, or for a non-API error, hideLoading is the only call the view
                // receives. A non-JSON body is caught by the outer handler.
                if (errorBody != null) {
                    final JSONObject object = new JSONObject(errorBody);

                    presenter.view.get().onError(code,object.optString("message"));
                }

            } else {
                e.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
