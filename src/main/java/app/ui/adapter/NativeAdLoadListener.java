/*
 * Implements three callback interfaces, keeping target and item as Object; whichever callback
 * fires casts them. onNativeAdLoaded expects a NotificationAdapter and its view holder, and
 * onLoadMore expects a WatchlistBottomSheet and a DiscoverReelsModel. invoke ignores both fields
 * and only calls onRefresh on the object it receives. A wrong pairing fails with
 * ClassCastException when the callback runs, not at construction.
 */
package app.ui.adapter;

import android.graphics.drawable.ColorDrawable;

import com.privodor.app.ads.NativeAdHolder;
import app.dialogs.WatchlistBottomSheet;
import app.events.AdCallbackRegistry;
import listeners.ItemRefreshListener;
import app.support.PaginationScrollListener;
import app.ui.theme.DrawableHolder;

import com.privodor.app.R;
import com.privodor.app.data.model.discover.DiscoverReelsModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;

/* Shared callback: binds a loaded native ad into a notification row, loads the next
 * watchlist page, or forwards an event to an ItemRefreshListener. */
public final class NativeAdLoadListener implements NativeAdHolder.NativeAdLoadedListener, PaginationScrollListener.LoadMoreListener, AdCallbackRegistry.AdLoadedCallback {
    private final Object target;
    private final Object item;

    public NativeAdLoadListener(Object target, Object item) {
        this.target = target;
        this.item = item;
    }

    @Override
    public final void invoke(Object listener) {
        ((ItemRefreshListener) listener).onRefresh();
    }

    @Override
    public final void onNativeAdLoaded(NativeAdHolder nativeAd) {
        NotificationAdapter presenter = (NotificationAdapter) target;
        NotificationAdapter.NotificationViewHolder viewHolder = (NotificationAdapter.NotificationViewHolder) item;
        // The ad is kept on the adapter as well as being shown in this row's ad view.
        presenter.nativeAd = nativeAd;
        DrawableHolder drawableHolder = new DrawableHolder();
        // The background color is read through Resources.getColor(int), without a theme.
        drawableHolder.backgroundDrawable = new ColorDrawable(presenter.context.getResources().getColor(R.color.colorDarkGrey));
        viewHolder.adView.setStyles(drawableHolder);
        viewHolder.adView.setNativeAd(presenter.nativeAd);
    }

    @Override
    public final void onLoadMore() {
        WatchlistBottomSheet presenter = (WatchlistBottomSheet) target;
        DiscoverReelsModel section = (DiscoverReelsModel) item;
        // The adapter is reached through a static field of WatchlistBottomSheet rather than
        // through presenter, and it must be non-null; a null item list skips loading.
        if (WatchlistBottomSheet.watchlistAdapter.items != null) {
            PaginationDataModel pagination = presenter.watchlistPagination;
            if (pagination != null && pagination.isIs_next_page()) {
                // The counter is advanced before the request and only while the last pagination
                // reports a next page; with addPage at 1, the call asks for page 2.
                ++presenter.addPage;
                presenter.loadWatchlist(presenter.addPage, section.getMedia_uuid());
            }
        }
    }

}
