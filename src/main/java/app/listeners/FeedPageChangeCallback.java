/*
 * Reacts to each page change in the feed's already-watched pager. It records the selected position
 * and item and rebinds the fragment to that item. When the network is available it asks the
 * presenter's API service to subscribe the item's media; otherwise it shows a connection message.
 */
package app.listeners;

import android.app.Activity;

import androidx.viewpager2.widget.ViewPager2;

import app.data.repository.ApiService;
import presenter.FeedPresenter;
import app.callbacks3.SubscribeCallback;
import app.support.NetworkUtils;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.Feedv2Fragment;

public final class FeedPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final Feedv2Fragment feedFragment;

    public FeedPageChangeCallback(Feedv2Fragment feedFragment) {
        this.feedFragment = feedFragment;
    }

    @Override
    public final void onPageSelected(int position) {
        Feedv2Fragment feed = feedFragment;
        // Position -1 and a null or empty list are ignored, and every other position must index
        // into haveWatchedList.
        if (position == -1) return;
        if (feed.haveWatchedList == null || feed.haveWatchedList.size() <= 0) return;

        feed.selectedHaveWatchedPosition = position;
        feed.selectedHaveWatched = feed.haveWatchedList.get(position);
        feed.bindAlreadyWatched(feed.haveWatchedList.get(position));
        FeedPresenter presenter = feed.feedPresenter;
        // The fragment's context must be an Activity here.
        Activity activity = (Activity) feed.context;
        String media = feed.haveWatchedList.get(position).getMedia();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService = presenter.api;
            apiService.subscribe(activity, apiService.getAccessToken(), media, new SubscribeCallback(presenter));
        } else {
            presenter.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }
}
