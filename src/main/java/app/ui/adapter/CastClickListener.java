/*
 * Routes a click from one of several list adapters, choosing the branch by an integer type fixed
 * when the listener is built. Each branch casts the stored adapter and item to the classes it
 * expects. The cast, watchlist and trending branches record an analytics event first, then
 * navigate or start the player. The review and default branches hand the item to their adapter's
 * own navigation method or accept listener.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.home.trailler.SelectTrailerDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.moviedetail.mediapage.CastDataModel;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.privodor.app.data.model.watchlist.PendingRequestModel;
import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.privodor.app.ui.activity.common.YoutubeActivity;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;
import navigation.NavigationHelper;

import java.util.ArrayList;
import java.util.Objects;

/**
 * One instance is bound to one adapter, one item and one type code. The code must match the real
 * classes of both objects, or the cast in its branch throws ClassCastException when the row is
 * tapped.
 */
public final class CastClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter holder;
    public final Object data;
    /**
     * 0 is a cast member, 1 a watchlist poster, 2 a trending item, 3 a review; any other value is
     * treated as a pending request.
     */
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CastAdapter castAdapter = (CastAdapter) this.holder;
                CastDataModel castDataModel = (CastDataModel) this.data;
                // Fails with NullPointerException before any event is sent if the listener was
                // built with a null adapter.
                Objects.requireNonNull(castAdapter);
                Properties properties = new Properties();
                // String.valueOf writes the text "null" for a missing name or department instead
                // of failing.
                properties.addAttribute("actor_name", String.valueOf(castDataModel.getName()));
                properties.addAttribute("department", String.valueOf(castDataModel.getKnown_for_department()));
                properties.addAttribute("ref_page", "movie_detail");
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(castAdapter.context);
                // The event is sent before navigating, so it is recorded even if navigation then
                // throws.
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Celebrity", properties);
                // These keys, cast_id, actor_name and type, are the arguments handed to the actor
                // detail destination.
                Bundle bundle = new Bundle();
                bundle.putString("cast_id", castDataModel.getUuid());
                bundle.putString("actor_name", String.valueOf(castDataModel.getName()));
                bundle.putString("type", "actor");
                // A pop-enter animation of 0 means no animation when returning to this screen.
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_actor_detail, bundle, navOptions);
                return;
            case 1:
                WatchlistPosterAdapter watchlistPosterAdapter = (WatchlistPosterAdapter) this.holder;
                WatchListDataModel watchListDataModel = (WatchListDataModel) this.data;
                Properties newProperties = androidx.activity.f_2.d("ref_page", "watchlist");
                AnalyticsTracker tracker2 = AnalyticsTracker.getInstance(watchlistPosterAdapter.context);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker2.context, "FR_Join_Watchlist", newProperties);
                Bundle bundle2 = new Bundle();
                // The destination gets the watchlist's id, display name and public flag.
                bundle2.putString("watchlist_id", watchListDataModel.getUuid());
                bundle2.putString("watchlist_name", watchListDataModel.getCategory_name());
                bundle2.putBoolean("is_public", watchListDataModel.isIs_public());
                NavOptions navOptions2 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_watchlist_movies, bundle2, navOptions2);
                return;
            case 2:
                TrendingContentAdapter4 trendingContentAdapter4 = (TrendingContentAdapter4) this.holder;
                TrendingContentData trendingContentData = (TrendingContentData) this.data;
                Context context = trendingContentAdapter4.context;
                // With no context on the adapter the click is ignored: no event and no player.
                if (context != null) {
                    String key = trendingContentData.getTrailer().getKey();
                    String tmdb_id = trendingContentData.getTmdb_id();
                    String media = trendingContentData.getMedia();
                    String media_type = trendingContentData.getMedia_type();
                    String poster = trendingContentData.getPoster();
                    String title = trendingContentData.getTitle();
                    Activity activity = (Activity) context;
                    // The player receives a one-element list, and pos 0 selects that element.
                    ArrayList arrayList = new ArrayList();
                    SelectTrailerDataModel selectTrailerDataModel = new SelectTrailerDataModel();
                    selectTrailerDataModel.setTmdb_id(tmdb_id);
                    selectTrailerDataModel.setMedia_id(media);
                    selectTrailerDataModel.setMedia_type(media_type);
                    selectTrailerDataModel.setTrailer_key(key);
                    selectTrailerDataModel.setPoster(poster);
                    selectTrailerDataModel.setTitle(title);
                    arrayList.add(selectTrailerDataModel);
                    context.getSharedPreferences("PREF_FRENZI_APP", Context.MODE_PRIVATE);
                    Properties properties2 = new Properties();
                    properties2.addAttribute("tag_name", "newly_added");
                    properties2.addAttribute("title", title);
                    properties2.addAttribute("type", media_type);
                    AnalyticsTracker tracker3 = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker3.context, "FR3_Trailer", properties2);
                    Intent intent = new Intent(context, YoutubeActivity.class);
                    // videoId and media_id are read back from element 0, the model built above, so
                    // they equal key and media.
                    intent.putExtra("videoId", ((SelectTrailerDataModel) arrayList.get(0)).getTrailer_key());
                    // Playback starts at position 0.
                    intent.putExtra("currentVideoState", 0.0F);
                    intent.putExtra("pos", 0);
                    intent.putExtra("tlists", arrayList);
                    intent.putExtra("media_id", ((SelectTrailerDataModel) arrayList.get(0)).getMedia_id());
                    context.startActivity(intent);
                    return;
                }
                return;
            case 3:
                ReviewAdapter2 reviewAdapter2 = (ReviewAdapter2) this.holder;
                ReviewDataModel reviewDataModel = (ReviewDataModel) this.data;
                // Throws NullPointerException here if the adapter is null, so the review's media
                // id and type never reach navigation.
                Objects.requireNonNull(reviewAdapter2);
                reviewAdapter2.navigateToMovieDetail(reviewDataModel.getMedia(), reviewDataModel.getMedia_type());
                return;
            default:
                PendingRequestAdapter pendingRequestAdapter = (PendingRequestAdapter) this.holder;
                PendingRequestModel pendingRequestModel = (PendingRequestModel) this.data;
                // The item is passed along with the adapter's listType and outgoing flag; the
                // listener decides what accepting means for that list.
                pendingRequestAdapter.listener.onAccept(pendingRequestModel, pendingRequestAdapter.listType, pendingRequestAdapter.outgoing);
                return;
        }
    }

    /**
     * The arguments are kept as given; nothing is checked until a click arrives.
     */
    public CastClickListener(RecyclerView.Adapter adapter, Object data, int type) {
        this.type = type;
        this.holder = adapter;
        this.data = data;
    }
}
