package app.callbacks3;

import app.model.JsonResponse;

import app.discover.ui.ShareListAdapter;
import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;

/**
 * Carries a ShareListAdapter header holder and position, so the view updates that header with the
 * result.
 * The view gets the holder's position as it stands when the answer comes: an emptied row above it
 * may have been removed while the request was out.
 */
public final class ItemResultCallback implements ResponseCallback {

    public final ShareListAdapter.ShareListHeaderViewHolder item;
    public final int position;
    public final ItemActionsPresenter presenter;

    public ItemResultCallback(ItemActionsPresenter presenter, ShareListAdapter.ShareListHeaderViewHolder item, int position) {
        this.presenter = presenter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
          presenter.view.get().onShareListJoinResponse(jsonResponse,item,item.getBindingAdapterPosition());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // On any error, the loader is hidden and pending state cleared before a message. On
        // success, neither is done here.
        try {
            presenter.view.get().hideLoading();
            presenter.view.get().onLoadComplete();
            if (throwable instanceof ApiException) {
                ApiException api = (ApiException) throwable;
                if (api.body != null) {
                    JSONObject jsonObject = new JSONObject(api.body);
                    presenter.view.get().onFailure(api.code, jsonObject.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
