/*
 * Handles row clicks for three adapters and picks the action by actionType: toggling a like on a
 * review, toggling selection of a streaming service, or logging and opening a trending title. The
 * owner adapter and the data object are cast according to that type, so callers must pair them
 * consistently. Type 0 goes with a ReviewAdapter and a ReviewDataModel, type 1 with an
 * OttServiceAdapter and its ServiceViewHolder, and any other type with a TrendingAdapter and
 * TrendingContentData.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;
import app.discover.ui.TrendingAdapter;

import com.privodor.app.R;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import java.util.ArrayList;
import java.util.Objects;

public final class ItemClickHandler implements View.OnClickListener {
    public final int actionType;

    public final RecyclerView.Adapter owner;
    public final Object data;
    public final int position;

    public ItemClickHandler(RecyclerView.Adapter owner, Object data, int position, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.data = data;
        this.position = position;
    }

    /**
     * Trending rows always use action 2, which lands in the default branch.
     */
    public ItemClickHandler(TrendingAdapter owner, int position, TrendingContentData data) {
        this.actionType = 2;
        this.owner = owner;
        this.position = position;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0: {
                ReviewAdapter adapter = (ReviewAdapter) this.owner;
                ReviewDataModel review = (ReviewDataModel) this.data;
                int position = this.position;
                Objects.requireNonNull(adapter);
                // Reviews that are already liked call fetchReviews with 0 and false, all others
                // with 1 and true; the comment id and position are passed in both cases.
                if (review.isIs_liked()) {
                    adapter.fetchReviews(0, review.getComment_id(), position, false);
                } else {
                    adapter.fetchReviews(1, review.getComment_id(), position, true);
                }
                return;
            }
            case 1: {
                OttServiceAdapter adapter = (OttServiceAdapter) this.owner;
                // For this action the data is the row's view holder rather than a model, so the
                // checkbox can be ticked directly.
                OttServiceAdapter.ServiceViewHolder holder = (OttServiceAdapter.ServiceViewHolder) this.data;
                int position = this.position;
                // The current selected flag sets the direction: selecting adds the service uuid to
                // both selectedUuids and pendingUuids, and deselecting removes it from both.
                if (adapter.services.get(position).isSelected()) {
                    holder.checkBox.setChecked(false);
                    adapter.selectedUuids.remove(adapter.services.get(position).getUuid());
                    adapter.pendingUuids.remove(adapter.services.get(position).getUuid());
                } else {
                    holder.checkBox.setChecked(true);
                    adapter.selectedUuids.add(adapter.services.get(position).getUuid());
                    adapter.pendingUuids.add(adapter.services.get(position).getUuid());
                }
                // The flag is flipped only after the sets were updated from its old value. For
                // example, a selected service is unchecked, loses its uuid from both sets, and
                // then becomes unselected.
                adapter.services.get(position).setSelected(!((OttServiceAdapter) this.owner).services.get(this.position).isSelected());
                return;
            }
            default: {
                TrendingAdapter adapter = (TrendingAdapter) this.owner;
                int position = this.position;
                TrendingContentData content = (TrendingContentData) this.data;

                Objects.requireNonNull(adapter);

                // The navigation arguments come from the clicked data, while the tracked title and
                // type are read from adapter.items at the stored position.
                String media = content.getMedia();
                String media_type = content.getMedia_type();
                ArrayList<TrendingContentData> items = adapter.items;

                // Tracking and navigation have a try each, so an exception from tracking is
                // printed and the navigation still happens.
                try {
                    Properties mProperties = new Properties();
                    mProperties.addAttribute("title", items.get(position).getTitle());
                    mProperties.addAttribute("type", items.get(position).getMedia_type());
                    mProperties.addAttribute("tag_name", adapter.section);
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(adapter.context);
                    // Sends the FR3_Searches event with the title, the type, and the adapter's
                    // section as tag_name.
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Searches", mProperties);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {

                    Bundle bundle = new Bundle();
                    bundle.putString("end_point", media);
                    bundle.putString("media_type", media_type);
                    NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopExitAnim(R.anim.slide_out1).setPopEnterAnim(0).build();
                    // Opens the movie detail destination with end_point and media_type, using
                    // slide animations and no pop-enter animation.
                    androidx.navigation.Navigation.findNavController(view).navigate(R.id.nav_movie_detail, bundle, options);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
