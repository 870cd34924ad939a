/*
 * Handles clicks for three unrelated rows, with actionType choosing the branch. 0 plays a trailer
 * for a handpicked title, 1 opens a watchlist screen, and any other value marks the TV option in a
 * viewing-options sheet. source and payload are untyped and cast inside onClick to match
 * actionType, so the creator must pair them correctly or the click throws ClassCastException.
 * Branches 0 and 1 log an analytics event before starting a screen. The default branch restyles
 * the sheet and then reports the choice through the sheet's callback.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.data.model.home.trailler.SelectTrailerDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.privodor.app.ui.activity.common.YoutubeActivity;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import java.util.ArrayList;

import androidx.navigation.NavOptions;
import analytics.AnalyticsTracker;
import app.dialogs.ViewingOptionsSheet;
import navigation.NavigationHelper;
import app.text.TextColorHelper;

public final class ActionClickListener5 implements View.OnClickListener {
    /**
     * Branch selector. 0 expects a HandpickedAdapter source with a TrendingContentData payload, 1
     * a WatchListAdapter2 with a WatchListDataModel, and any other value a ViewingOptionsSheet
     * with a String payload.
     */
    public final int actionType;
    public final Object source;
    public final Object payload;

    public ActionClickListener5(Object source, Object payload, int actionType) {
        this.actionType = actionType;
        this.source = source;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0:
                HandpickedAdapter adapter = (HandpickedAdapter) source;
                TrendingContentData item = (TrendingContentData) payload;
                Context context = adapter.context;
                // Without a context the click does nothing at all, including no analytics event
                // and no navigation.
                if (context != null) {
                    // Requires the item to carry a trailer, since getTrailer() is dereferenced
                    // directly to read its key.
                    String trailerKey = item.getTrailer().getKey();
                    String id = item.getTmdb_id();
                    String mediaId = item.getMedia();
                    String mediaType = item.getMedia_type();
                    String url = item.getPoster();
                    String title = item.getTitle();
                    Activity activity = (Activity) context;
                    SelectTrailerDataModel model = new SelectTrailerDataModel();
                    // The player gets a one-element list, so pos 0 and the extras read from
                    // element 0 all describe the same single trailer.
                    ArrayList<SelectTrailerDataModel> trailerLists = new ArrayList<>();
                    model.setTmdb_id(id);
                    model.setMedia_id(mediaId);
                    model.setMedia_type(mediaType);
                    model.setTrailer_key(trailerKey);
                    model.setPoster(url);
                    model.setTitle(title);
                    trailerLists.add(model);
                    context.getSharedPreferences("PREF_FRENZI_APP", Context.MODE_PRIVATE);

                    Properties properties = new Properties();
                    properties.addAttribute("tag_name", "newly_added");
                    properties.addAttribute("title", title);
                    properties.addAttribute("type", mediaType);
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Trailer", properties);

                    // videoId and media_id are read back from the list's only element. The whole
                    // list goes under tlists and resolves to the Serializable putExtra overload,
                    // because ArrayList is Serializable.
                    context.startActivity(new Intent(context, YoutubeActivity.class)
                            .putExtra("videoId", trailerLists.get(0).getTrailer_key())
                            .putExtra("currentVideoState", 0.0f)
                            .putExtra("pos", 0)
                            .putExtra("tlists", trailerLists)
                            .putExtra("media_id", trailerLists.get(0).getMedia_id()));
                }
                break;
            case 1:
                WatchListAdapter2 adapter2 = (WatchListAdapter2) source;
                WatchListDataModel watchlist = (WatchListDataModel) payload;
                Context context2 = adapter2.context;
                // The join event is tagged with ref_page set to search.
                Properties properties = androidx.activity.f_2.d("ref_page","search");
                AnalyticsTracker tracker2 = AnalyticsTracker.getInstance(context2);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker2.context, "FR_Join_Watchlist", properties);
                Bundle bundle = new Bundle();
                bundle.putString("watchlist_id", watchlist.getWatchlist_id());
                // watchlist_name is left out of the bundle when the title is null, so the
                // destination must handle it missing. watchlist_id and is_public are always put.
                if (watchlist.getTitle() != null) {
                    bundle.putString("watchlist_name", watchlist.getTitle());
                }
                bundle.putBoolean("is_public", watchlist.isIs_public());
                // Same enter, exit and pop-exit animations as the other navigating listeners in
                // this package. A pop-enter of 0 means no animation.
                NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
                        .setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1)
                        .build();
                NavigationHelper.findNavController(v).navigate(R.id.nav_watchlist_movies, bundle, options);
                break;
            default:
                // The payload string is forwarded unchanged to the callback together with the
                // fixed value tv.
                ViewingOptionsSheet outerInstance = (ViewingOptionsSheet) source;
                String contentType = (String) payload;
                // Applies selected_color_new to panelThree and white to hintText, and resets
                // panelTwo to transparent with subtitleText in selected_color_new, so the two
                // panels swap their styling.
                androidx.activity.g.f(outerInstance.context, R.color.selected_color_new, outerInstance.binding.panelThree);
                TextColorHelper.setTextColor(outerInstance.context, R.color.white, outerInstance.binding.hintText);
                androidx.activity.g.f(outerInstance.context, R.color.transparent, outerInstance.binding.panelTwo);
                TextColorHelper.setTextColor(outerInstance.context, R.color.selected_color_new, outerInstance.binding.subtitleText);
                // contentType is stored before the callback runs, so the sheet already reports tv
                // when its listener reacts.
                outerInstance.contentType = "tv";
                outerInstance.callback.onMediaSelected(contentType, "tv");
                break;
        }
    }
}
