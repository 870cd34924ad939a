/*
 * Click handler for a coming-soon poster that records an analytics event and then opens the movie
 * detail screen. The adapter, position and item are fixed when the listener is built. On click,
 * the event's title and type come from the adapter's items at that position, while the navigation
 * arguments come from the captured item.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.moengage.core.Properties;

import java.util.ArrayList;

import analytics.AnalyticsTracker;
import navigation.NavigationHelper;

public final class ComingSoonPosterClickListener
        implements View.OnClickListener {

    public ComingSoonPosterClickListener(TrendingAdapter3 adapter, int position, TrendingContentData item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        TrendingAdapter3 adapter = this.adapter;
        int position = this.position;
        TrendingContentData item = this.item;

        String mediaId = item.getMedia();
        String media_type = item.getMedia_type();


        // Copies adapter.items at click time, and the analytics lookups below index this copy by
        // the captured position.
        ArrayList<TrendingContentData> list = new ArrayList<>(adapter.items);
        // Any exception, including an out-of-range position, is printed. The analytics event has
        // its own try, so a failure there does not skip navigation.
        try {
            Properties properties = new Properties();
            properties.addAttribute("title", list.get(position).getTitle());
            properties.addAttribute("type", list.get(position).getMedia_type());
            properties.addAttribute("tag_name", "coming_soon");

            // A null source is reported as "more".
            if (adapter.source != null) {
                properties.addAttribute("from", adapter.source);
            } else {
                properties.addAttribute("from", "more");
            }
            AnalyticsTracker.getInstance(adapter.context).trackEvent("FR3_Searches", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The detail screen receives the item's media id under end_point and its media type
            // under media_type.
            Bundle bundle = new Bundle();
            bundle.putString("end_point", mediaId);
            bundle.putString("media_type", media_type);
            // A pop enter animation of 0 sets no animation resource for that transition.
            NavOptions options = (new NavOptions.Builder().setEnterAnim(com.privodor.app.R.anim.slide_out_right).setExitAnim(com.privodor.app.R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(com.privodor.app.R.anim.slide_out1).build());

            NavigationHelper.findNavController(view).navigate(com.privodor.app.R.id.nav_movie_detail, bundle, options);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public final TrendingAdapter3 adapter;

    public final int position;

    public final TrendingContentData item;


}
