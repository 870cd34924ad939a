package presenters;

import app.callbacks3.ArticlePresenter;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

import org.json.JSONObject;

public final class SuggestionsCallback implements ResponseCallback {

    public final ArticlePresenter presenter;

    public SuggestionsCallback(ArticlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(final JsonResponse baseResponse) {
        try {
            presenter.view.get().onSearchResultsLoaded(baseResponse);
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public final void onError(Throwable e) {
        try {
            // onPageDismissed is sent for every error before the type check, so the view is told even
            // when no message follows.
            presenter.view.get().onPageDismissed();
            if (e instanceof ApiException) {
                String errorBody = ((ApiException) e).errorBody;
                int code = ((ApiException) e).statusCode;
                if (errorBody != null) {
                    // If the body is not valid JSON, the outer catch swallows the exception after
                    // onPageDismissed has already run.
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
