/*
 * Handles the result of a tile action for a SafetyNetPresenter's view. The constructor stores the
 * tile's index, tag, adapter and view holder. onSuccess hands them back unchanged, with the
 * response, to onTileAction, and failures forward the server's code and message to onRequestError.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.callbacks3.SafetyNetPresenter;
import app.ui.adapter.MediaTileAdapter;
import app.ui.adapter.MoreSectionAdapter.SectionViewHolder;

import org.json.JSONObject;

public final class FeedAddWatchlistCallback implements ResponseCallback {
    private final SafetyNetPresenter presenter;
    /**
     * index, tag, sourceItem and listener are only stored here and passed back to onTileAction;
     * nothing else in this class reads them.
     */
    private final int index;
    private final String tag;
    private final MediaTileAdapter sourceItem;
    private final SectionViewHolder listener;

    public FeedAddWatchlistCallback(SafetyNetPresenter presenter, int index, String tag, MediaTileAdapter sourceItem, SectionViewHolder listener) {
        this.presenter = presenter;
        this.index = index;
        this.tag = tag;
        this.sourceItem = sourceItem;
        this.listener = listener;
    }

    @Override
    public void onFailure(Throwable error) {
        try {
            // onStart runs first on both paths, before any parsing, so it happens even when the
            // body is null or not JSON.
            presenter.getView().get().onStart();
            if (error instanceof ApiException) {
                ApiException e = (ApiException) error;
                if (e.body != null) {
                    JSONObject object = new JSONObject(e.body);
                    presenter.getView().get().onRequestError(e.code, object.optString("message"));

                }
            } else error.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            presenter.getView().get().onStart();
            presenter.getView().get().onTileAction(response, index, tag, sourceItem, listener);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
