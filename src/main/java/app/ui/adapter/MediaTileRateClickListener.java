/*
 * On a click, logs an analytics event and then opens a RatingDialog for the content. The event
 * takes its title and media type from adapter.items at the position. The dialog instead uses the
 * content object given at construction.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;
import app.dialogs.RatingDialog;

public final class MediaTileRateClickListener implements View.OnClickListener {
    public final MediaTileAdapter adapter;
    public final TrendingContentData content;
    public final int position;

    public MediaTileRateClickListener(MediaTileAdapter adapter, int position, TrendingContentData content) {
        this.adapter = adapter;
        this.position = position;
        this.content = content;
    }

    public void onClick(View view) {
        // Any exception while building or sending the event, including a position out of range, is
        // only logged, so the dialog still opens.
        try {
            Properties properties = new Properties();
            properties.addAttribute("title", adapter.items.get(position).getTitle());
            properties.addAttribute("type", adapter.items.get(position).getMedia_type());
            properties.addAttribute("rate", "yes");

            AnalyticsTracker instance = AnalyticsTracker.getInstance(adapter.context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(instance.context, "FR3_Searches", properties);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog gets the adapter's context, its self reference and the position, along with
        // the media, title and current user rating.
        new RatingDialog(adapter.context, adapter.self, position).show(content.getMedia(), content.getTitle(), content.getUser_rating(), "horizontal_media_rating", null);
    }
}
