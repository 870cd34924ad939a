/*
 * Toggles a title's recommendation from a recommendations list. An already recommended item is
 * removed through the presenter's ApiService, or a no-connection message is shown when offline.
 * Any other item is sent to the presenter's recommend call. Both paths log a recommended event
 * whose boolean flag names the action taken.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;
import app.callbacks3.RemoveRecommendationCallback;
import app.callbacks3.RecommendationPresenter;
import app.data.repository.ApiService;
import app.support.NetworkUtils;

public final class TrendingRecommendClickListener implements View.OnClickListener {
    public final RecommendationsAdapter host;
    public final TrendingContentData content;
    public final int position;

    public TrendingRecommendClickListener(
            RecommendationsAdapter outer,
            TrendingContentData content,
            int position
    ) {
        this.host = outer;
        this.content = content;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        RecommendationsAdapter adapter = host;
        TrendingContentData item = content;
        int index = position;
        // source is needed by both the remove and recommend calls, so without it the click is
        // ignored, analytics included.
        if (adapter.source == null) return;

        // The branch follows the content field's flag, while media, title and type are read from
        // adapter.items at the stored index.
        if (item.isIs_recommended()) {
            RecommendationPresenter presenter = adapter.listener;
            Activity activity = (Activity) adapter.context;
            String media = adapter.items.get(index).getMedia();
            String source = adapter.source;
            // Offline, no request is made and the presenter's view shows a message, so
            // viewRef.get() must still return a view.
            if (NetworkUtils.isNetworkAvailable(activity)) {
                ApiService apiService = presenter.apiService;
                // The outcome is handled by RemoveRecommendationCallback wrapping the presenter;
                // the item's flag is not changed here.
                apiService.removeRecommendation(activity, apiService.getAccessToken(), source, media,
                        new RemoveRecommendationCallback(presenter));
            } else {
                presenter.viewRef.get().showMessage(
                        activity.getResources().getString(R.string.check_internet_connection));
            }
            // Logged whether or not the request was sent, so offline taps are counted as removals
            // too.
            Properties properties = new Properties();
            properties.addAttribute("content_name", adapter.items.get(index).getTitle());
            properties.addAttribute("title", adapter.items.get(index).getMedia());
            properties.addAttribute("type", adapter.items.get(index).getMedia_type());
            properties.addAttribute("remove_recommendation", true);
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(adapter.context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "recommended", properties);
        } else {
            // The last two arguments are passed as null.
            adapter.listener.recommend(
                    (Activity) adapter.context,
                    adapter.items.get(index).getMedia(),
                    adapter.source,
                    null,
                    null
            );
            Properties properties = new Properties();
            properties.addAttribute("content_name", adapter.items.get(index).getTitle());
            properties.addAttribute("title", adapter.items.get(index).getMedia());
            properties.addAttribute("type", adapter.items.get(index).getMedia_type());
            properties.addAttribute("recommended", true);
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(adapter.context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "recommended", properties);
        }
    }
}
