package app.callbacks3;

import app.discover.ui.SearchSectionAdapter2;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import org.json.JSONObject;

/**
 * Keeps the view holder that issued the request, so onItemRefreshed hands the result back to that same
 * holder.
 */
public final class TopMediaCallback implements ResponseCallback {
    public final ArticlePresenter owner;
    public final SearchSectionAdapter2.SectionViewHolder listener;

    public TopMediaCallback(ArticlePresenter owner, SearchSectionAdapter2.SectionViewHolder listener){
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onSuccess(JsonResponse content) {
        try {
            owner.view.get().onItemRefreshed(content, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable error) {

        try {
            // onLoadMore runs only on failure; success goes straight to onItemRefreshed. A null or
            // non-JSON body means onError is never called.
            owner.view.get().onLoadMore();

            if (error instanceof ApiException) {
                ApiException e = (ApiException) error;
                if (e.responseBody != null) {
                    JSONObject object = new JSONObject(e.responseBody);
                    owner.view.get().onRequestError(e.errorCode, object.optString("message"));
                }
            } else {
                error.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
