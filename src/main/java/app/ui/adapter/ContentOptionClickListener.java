/*
 * One click listener class serves two adapters, and the kind field set in the constructor picks
 * which one. Kind 0 expects a PopularMovieAdapter and a TrendingContentData. It logs a search
 * event with the item's title and type, then sends the dashboard's nav host to the movie detail
 * screen with the item's media endpoint, its type and the item itself. Any other kind expects a
 * PollsAdapter and a PollsDataModel, and it reports a poll option uuid with the row position to
 * that adapter's listener.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;

import com.privodor.app.R;
import com.privodor.app.data.model.activity.PollsDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.ui.activity.DashboardActivity;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import java.util.List;
import java.util.Objects;

import navigation.NavigationHelper;

public final class ContentOptionClickListener implements View.OnClickListener {
    /**
     * 0 selects the trending-content branch and any other value selects the poll branch. The
     * adapter and target must have the matching types, or the casts in onClick throw
     * ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final RecyclerView.Adapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PopularMovieAdapter adapter = (PopularMovieAdapter) this.adapter;
                TrendingContentData trendingContentData = (TrendingContentData) this.target;
                int i = this.position;
                Objects.requireNonNull(adapter);
                String media = trendingContentData.getMedia();
                String media_type = trendingContentData.getMedia_type();
                // The event's title and type come from the adapter's items at the stored position,
                // while the navigation endpoint and type come from the target object. The two
                // agree only while the target is the item at that position.
                List<TrendingContentData> items = adapter.items;
                // Any exception from the analytics call or navigation is caught and printed, and
                // the tap then does nothing more. This includes a failed cast of the context to
                // DashboardActivity.
                try {
                    Properties properties = new Properties();
                    properties.addAttribute("title", items.get(i).getTitle());
                    properties.addAttribute("type", items.get(i).getMedia_type());
                    properties.addAttribute("tag_name", "search");
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(adapter.context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Searches", properties);
                    Bundle bundle = new Bundle();
                    bundle.putString("end_point", media);
                    bundle.putString("media_type", media_type);
                    bundle.putSerializable("list", items.get(i));
                    NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                    // The nav controller is found from the activity's nav_host_fragment view, not
                    // from the clicked view, so the adapter's context must be a DashboardActivity.
                    NavigationHelper.findNavController(((DashboardActivity) adapter.context).findViewById(R.id.nav_host_fragment)).navigate(R.id.nav_movie_detail, bundle, navOptions);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                PollsAdapter adapter2 = (PollsAdapter) this.adapter;
                PollsDataModel pollsDataModel = (PollsDataModel) this.target;
                int i2 = this.position;
                // Only the option at index 0 is reported. An empty options list throws
                // IndexOutOfBoundsException here, outside any catch.
                adapter2.listener.onOptionChosen(pollsDataModel.getOptions().get(0).getUuid(), i2);
                return;
        }
    }

    /**
     * The argument order differs from the field order: adapter, target, position, then kind.
     */
    public ContentOptionClickListener(RecyclerView.Adapter adapter, Object obj, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.target = obj;
        this.position = position;
    }
}
