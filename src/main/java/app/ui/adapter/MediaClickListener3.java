/*
 * Handles taps on trailer and review items: owner is the adapter that made the listener, payload
 * is the item it was bound to, and kind decides how both are cast. Kind 0 treats them as a review
 * adapter and a review, then navigates to the movie detail screen. Every other kind treats them as
 * a trailer adapter and a trailer, logs an analytics event and opens the YouTube player activity.
 * The analytics call and the navigation each run inside a try block that prints and swallows
 * exceptions.
 */
package app.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;
import navigation.NavigationHelper;

import com.privodor.app.R;
import com.privodor.app.data.model.home.trailler.TrailerDataModel;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.common.YoutubeActivity;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

public final class MediaClickListener3 implements View.OnClickListener {
    public final int kind;
    public final Object payload;
    public final RecyclerView.Adapter owner;

    public MediaClickListener3(RecyclerView.Adapter owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Although default comes first in the source, it still runs only when kind is not 0.
            default: {
                TrailerSliderAdapter trailerAdapter = (TrailerSliderAdapter)this.owner;
                TrailerDataModel trailer = (TrailerDataModel)this.payload;
                // With no context the tap does nothing: no event is logged and no activity starts.
                if (trailerAdapter.context != null) {
                    try {
                        Properties properties = new Properties();
                        properties.addAttribute("title", trailer.getUuid());
                        properties.addAttribute("clicked", "yes");
                        properties.addAttribute("stack", "youtube");
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(trailerAdapter.context);
                        MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Stacks", properties);
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    // The player receives the trailer's YouTube link as videoId, its seconds value
                    // as currentVideoState and its uuid as youtube_id.
                    trailerAdapter.context.startActivity(new Intent(trailerAdapter.context, YoutubeActivity.class).putExtra("videoId", trailer.getYoutube_link()).putExtra("currentVideoState", trailer.getSeconds()).putExtra("youtube_id", trailer.getUuid()));
                }
                break;
            }
            case 0: {
                ReviewAdapter4 reviewAdapter4 = (ReviewAdapter4)this.owner;
                ReviewDataModel review = (ReviewDataModel)this.payload;
                String media = review.getMedia();
                String mediaType = review.getMedia_type();
                try {
                    Bundle bundle = new Bundle();
                    // The review's media value is sent as end_point, alongside its media type.
                    bundle.putString("end_point", media);
                    bundle.putString("media_type", mediaType);
                    NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                    // The adapter's context must be a DashboardActivity, and the nav controller
                    // comes from its nav host fragment view rather than from the tapped view. A
                    // wrong context type throws ClassCastException, which the catch prints, and no
                    // navigation happens.
                    NavigationHelper.findNavController(((DashboardActivity)reviewAdapter4.context).findViewById(R.id.nav_host_fragment))
                            .navigate(R.id.nav_movie_detail, bundle, navOptions);
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            }
        }
    }
}
