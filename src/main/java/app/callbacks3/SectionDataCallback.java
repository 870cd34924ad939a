package app.callbacks3;

import org.json.JSONObject;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.ui.adapter.MediaTileAdapter;
import app.ui.adapter.MoreSectionAdapter;

/**
 * One page of a "more" section row, asked for by MoreSectionAdapter through ActionPresenter: a
 * title row's page goes to the view's onMoreSectionActionDone, a trailer row's to
 * onMoreSectionLoaded, with the row's holder; an error answer shows its message.
 */
public final class SectionDataCallback implements ResponseCallback {
    public final ActionPresenter presenter;
    public final String endpoint;
    public final MediaTileAdapter adapter;
    public final MoreSectionAdapter.SectionViewHolder holder;
    public final String ottName;

    public SectionDataCallback(ActionPresenter presenter, String endpoint, MediaTileAdapter adapter, MoreSectionAdapter.SectionViewHolder holder, String ottName) {
        this.presenter = presenter;
        this.endpoint = endpoint;
        this.adapter = adapter;
        this.holder = holder;
        this.ottName = ottName;
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            // A title row (it has a tile adapter) takes the titles; a trailer row the trailers.
            if (adapter != null) {
                presenter.view.get().onMoreSectionActionDone(response, holder, ottName);
            } else {
                presenter.view.get().onMoreSectionLoaded(response, holder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        try {
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.errorBody != null) {
                    presenter.view.get().onError(apiException.errorCode, new JSONObject(apiException.errorBody).optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
