/*
 * Adapts three callback interfaces onto one class whose two Object fields are cast differently for
 * each callback. A native ad load styles and fills a friend-search row, a load-more event fetches
 * the next page of watchlist suggestions, and invoke refreshes its argument. Each callback needs
 * owner and holder to be specific types, so a handler only works for the callback it was built
 * for.
 */
package app.ui.adapter;

import android.graphics.drawable.ColorDrawable;

import app.dialogs.WatchlistBottomSheet;
import app.events.AdCallbackRegistry;
import listeners.ItemRefreshListener;
import com.privodor.app.ads.NativeAdHolder;
import app.support.PaginationScrollListener;
import app.ui.theme.DrawableHolder;

import com.privodor.app.R;
import com.privodor.app.data.model.discover.DiscoverReelsModel;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;

import java.util.Objects;

public final class AdCallbackHandler implements NativeAdHolder.NativeAdLoadedListener, PaginationScrollListener.LoadMoreListener, AdCallbackRegistry.AdLoadedCallback {

    public final Object owner;
    public final Object holder;

    public AdCallbackHandler(final Object owner, final Object holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onNativeAdLoaded(final NativeAdHolder ad) {
        // For an ad load, owner is a FriendsSearchAdapter3 and holder its FriendViewHolder.
        final FriendsSearchAdapter3 adapter = (FriendsSearchAdapter3) this.owner;
        final FriendsSearchAdapter3.FriendViewHolder holder2 = (FriendsSearchAdapter3.FriendViewHolder) this.holder;
        // The ad is kept on the adapter as well as being shown in the row.
        adapter.nativeAd = ad;
        DrawableHolder drawableHolder = new DrawableHolder();
        drawableHolder.backgroundDrawable = new ColorDrawable(adapter.context.getResources().getColor(R.color.colorDarkGrey));
        // Styles are applied before the ad is set, so the ad view gets a dark grey background.
        holder2.nativeAdView.setStyles(drawableHolder);

        holder2.nativeAdView.setNativeAd(ad);
    }

    @Override
    public final void onLoadMore() {
        final WatchlistBottomSheet sheet = (WatchlistBottomSheet) this.owner;
        DiscoverReelsModel model = (DiscoverReelsModel) this.holder;
        // A null owner throws here, before the static adapter is checked.
        Objects.requireNonNull(sheet);
        // Suggestions are only requested while the shared adapter has an item list and the last
        // page reported a next page. The pre-increment stores the new page number on the sheet
        // before the request, so page 1 becomes 2.
        if (WatchlistBottomSheet.sharelistAdapter.items != null) {
            PaginationDataModel p = sheet.suggestPagination;
            if (p != null && p.isIs_next_page()) {
                sheet.loadSuggestions(++sheet.suggestPage, model.getMedia_uuid());
            }
        }
    }

    /**
     * owner and holder are not used here. obj must be an ItemRefreshListener, or the cast throws.
     */
    @Override
    public final void invoke(final Object obj) {
        ((ItemRefreshListener) obj).onRefresh();
    }
}
