/*
 * Serves two unrelated callbacks, native-ad loading and pagination load-more. Each callback casts
 * the stored adapter and holder to different concrete types. An instance must therefore be built
 * with a ReviewAdapter and its ReviewViewHolder when used for ad loading, or with a
 * SearchSectionAdapter2 and its SectionViewHolder when used for load-more. The other callback
 * would then fail with a ClassCastException.
 */
package app.ui.adapter;

import android.graphics.drawable.ColorDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ads.NativeAdHolder;
import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import app.discover.ui.SearchSectionAdapter2;
import app.support.PaginationScrollListener;
import app.ui.theme.DrawableHolder;

import java.util.Objects;

public final class NativeAdCallback implements NativeAdHolder.NativeAdLoadedListener, PaginationScrollListener.LoadMoreListener {
    public final RecyclerView.ViewHolder holder;
    public final RecyclerView.Adapter adapter;

    @Override
    public void onNativeAdLoaded(NativeAdHolder nativeAd) {
        ReviewAdapter.ReviewViewHolder viewHolder = (ReviewAdapter.ReviewViewHolder) holder;
        ReviewAdapter reviewAdapter = (ReviewAdapter) adapter;
        // Keeps the loaded ad on the adapter as well as showing it in this holder.
        reviewAdapter.nativeAd = nativeAd;

        // The dark grey background style is applied to the template before the ad is set.
        DrawableHolder drawableHolder = new DrawableHolder();
        drawableHolder.backgroundDrawable = new ColorDrawable(reviewAdapter.context.getResources().getColor(R.color.colorDarkGrey));

        viewHolder.nativeTemplateView.setStyles(drawableHolder);

        viewHolder.nativeTemplateView.setNativeAd(nativeAd);
    }

    public NativeAdCallback(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onLoadMore() {
        SearchSectionAdapter2 weakFragment = (SearchSectionAdapter2) adapter;
        SearchSectionAdapter2.SectionViewHolder weakFragment1 = (SearchSectionAdapter2.SectionViewHolder) holder;
        Objects.requireNonNull(weakFragment);
        // A section with no trending items never asks for more pages.
        if (weakFragment1.trendingItems == null) {
            return;
        } else {

            PaginationDataModel paginationDataModel = weakFragment1.trailerPagination;
            // Paging goes on only while the last response reported a next page. The counter is
            // raised before the request, so a holder on page 1 asks for page 2 and keeps 2 as its
            // current page.
            if (paginationDataModel != null) {
                boolean isNextPage = paginationDataModel.isIs_next_page();
                if (isNextPage) {
                    ++weakFragment1.ottPage;
                    weakFragment.loadTopMediaData(weakFragment1.ottPage, weakFragment1);
                }
            }


        }
    }
}
