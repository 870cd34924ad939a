/*
 * Handles a click on a trending tile's review icon, using the adapter, item and position captured
 * when the row was bound. If the item already has a review, a snackbar says so. An unrated item
 * opens a RatingDialog wired to the adapter's listener. A rated item logs a MoEngage event and
 * navigates to the review-building screen with the item's media id, type and title.
 */
package app.discover.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import java.util.Objects;

import analytics.AnalyticsTracker;
import app.dialogs.RatingDialog;
import app.support.SnackbarHelper;
import navigation.NavigationHelper;

public final class RateClickListener implements View.OnClickListener {
    public final TrendingAdapter adapter;
    public final TrendingContentData content;
    public final int position;


    public RateClickListener(TrendingAdapter trendingAdapter, TrendingContentData trendingContentData, int i) {
        this.adapter = trendingAdapter;
        this.content = trendingContentData;
        this.position = i;
    }

    @Override 
    public final void onClick(View view) {
        TrendingAdapter adapter = this.adapter;
        TrendingContentData content = this.content;
        int i = this.position;

        // Throws a NullPointerException straight away if the listener was built without an
        // adapter, before any of its fields are read.
        Objects.requireNonNull(adapter);
        if(!content.isIs_review_added()) {
            // Rating comes first; a rated title goes on to the review screen
            if (!content.isIs_rated()) {
                // The dialog gets the adapter's RatingDialogListener and this row's position, and
                // the adapter's own reference through self.
                RatingDialog ratingDialog = new RatingDialog(adapter.context, adapter.listener, i);
                ratingDialog.show(content.getMedia(), content.getTitle(), content.getUser_rating(), "cinescore_media_rating",adapter.self);
            } else {
                // Tracking is wrapped so that any exception while logging the event is swallowed
                // and navigation below still happens.
                try {
                    Properties properties = new Properties();
                    properties.addAttribute("title", content.getTitle());
                    properties.addAttribute("review_type", "text");
                    properties.addAttribute("proceed_with_review_click", "yes");
                    // The adapter's section string tells the event which screen the click came
                    // from.
                    properties.addAttribute("ref_page", adapter.section);
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(adapter.context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Post_Review", properties);
                } catch (Exception unused) {
                }
                Bundle bundle = new Bundle();
                bundle.putString("media_id", content.getMedia());
                bundle.putSerializable("media_type", content.getMedia_type());
                bundle.putString("title", content.getTitle());
                bundle.putString("review_type", "text");
                // The casts to Activity require that the adapter was created with an Activity
                // context, otherwise they throw ClassCastException.
                NavigationHelper.findNavController((android.app.Activity) adapter.context).navigate(R.id.nav_build_review, bundle, null);
            }
        } else
            SnackbarHelper.showSnackbar((android.app.Activity)adapter.context,"Review already added");
    }
}
