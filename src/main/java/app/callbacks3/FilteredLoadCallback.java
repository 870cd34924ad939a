/*
 * Delivers one section load to the view of a ContentActionPresenter. It picks the view method by
 * filterKey and passes along the section holder, category and enabled flag captured at
 * construction. API errors are parsed for their "message" and shown with the exception's code;
 * other throwables are only printed.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;
import app.ui.adapter.MediaTileAdapter;
import app.ui.adapter.MoreSectionAdapter;

public final class FilteredLoadCallback implements ResponseCallback {
    public final ContentActionPresenter presenter;
    /**
     * Matched by case-sensitive substring, so "genre_list" selects the limited path while "Genre"
     * does not.
     */
    public final String filterKey;
    public final MediaTileAdapter item;
    public final MoreSectionAdapter.SectionViewHolder sortOrder;
    /**
     * Used only for the four filter keys; other sections are sent without it.
     */
    public final int limit;
    public final String category;
    public final boolean enabled;

    public FilteredLoadCallback(ContentActionPresenter presenter, String filterKey, MediaTileAdapter item, MoreSectionAdapter.SectionViewHolder sortOrder, int limit, String category, boolean enabled) {
        this.presenter = presenter;
        this.filterKey = filterKey;
        this.item = item;
        this.sortOrder = sortOrder;
        this.limit = limit;
        this.category = category;
        this.enabled = enabled;
    }

    @Override
    public final void onSuccess(JsonResponse content) {
        try {
            // Filter sections also pass the item limit
            if (filterKey.contains("platform") || filterKey.contains("genre") || filterKey.contains("language") || filterKey.contains("whomwatchingmedia")) {
                presenter.view.get().onTrendingItemUpdated(content, sortOrder, limit, category, enabled);
            } else {
                // Every other key reaches this method without the limit. A null filterKey instead
                // throws at the first contains, and only the stack trace is printed.
                presenter.view.get().onTrendingSectionLoaded(content, sortOrder, category, enabled);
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
                    JSONObject res = new JSONObject(apiException.errorBody);
                    presenter.view.get().onError(apiException.errorCode,res.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
