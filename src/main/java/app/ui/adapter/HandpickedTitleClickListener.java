/*
 * Handles a tap on a handpicked trending item in two steps. First it records an analytics event
 * with the title and media type of the adapter entry at the holder's current position. Then it
 * opens the movie detail screen. Each step sits in its own try block, so a failed event still lets
 * navigation run. The navigation arguments come from the item given at construction, while the
 * event reads the adapter list by position, so both describe the same entry only while that list
 * is unchanged.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.moengage.core.Properties;

import analytics.AnalyticsTracker;
import navigation.NavigationHelper;
import app.async.ViewHolderUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class HandpickedTitleClickListener implements View.OnClickListener {

    public final TrendingContentAdapter3 adapter;
    public final TrendingContentAdapter3.TrendingViewHolder holder;
    public final TrendingContentData item;

    public void onClick(View view) {
        TrendingContentAdapter3 trendingContentAdapter2 = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        TrendingContentData trendingContentData = this.item;
        Objects.requireNonNull(trendingContentAdapter2);

        // The position is read from the item view at tap time through `ViewHolderUtils`, not fixed
        // when the listener was created.
        int position = ViewHolderUtils.getPosition(viewHolder.itemView);
        String media = trendingContentData.getMedia();
        String mediaType = trendingContentData.getMedia_type();
        ArrayList<TrendingContentData> disposables = trendingContentAdapter2.items;

        // A position outside items makes get throw here. The event is then skipped, and the
        // error is only logged.
        try {
            Properties properties = new Properties();
            properties.addAttribute("title", disposables.get(position).getTitle());
            properties.addAttribute("type", disposables.get(position).getMedia_type());
            properties.addAttribute("tag_name", "handpicked");
            AnalyticsTracker.getInstance(trendingContentAdapter2.context).trackEvent("FR3_Searches", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            // The keys "end_point" and "media_type" carry the item's media and media type to the
            // detail destination.
            Bundle bundle = new Bundle();
            bundle.putString("end_point", media);
            bundle.putString("media_type", mediaType);

            // Enter uses slide_out_right and exit uses slide_in. Pop-enter is 0, meaning no
            // animation, and pop-exit uses slide_out1.
            NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right)
            .setExitAnim(R.anim.slide_in)
            .setPopEnterAnim(0)
            .setPopExitAnim(R.anim.slide_out1)
            .build();
            NavigationHelper.findNavController(view).navigate(R.id.nav_movie_detail, bundle, navOptions);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public HandpickedTitleClickListener(TrendingContentAdapter3 trendingContentAdapter2,
                                  TrendingContentAdapter3.TrendingViewHolder holder,
                                  TrendingContentData trendingContentData) {
        this.adapter = trendingContentAdapter2;
        this.holder = holder;
        this.item = trendingContentData;
    }
}
