/*
 * Dispatches clicks for three adapters through one listener class, picking the behaviour from the
 * actionType fixed at construction. owner and data are cast to the types that action expects, so
 * the id, adapter and data must be passed together. Action 0 logs two analytics events for a
 * filmography entry and opens the actor detail screen. Action 1 either starts YoutubeActivity over
 * the adapter's queued trailers when the adapter is loading, or opens movie detail with the item
 * and its pagination. Any other id submits a "reject" action for a watchlist suggestion through
 * the listening fragment.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.actor.ActorDetailDataModel;
import com.privodor.app.data.model.home.trailler.SelectTrailerDataModel;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.common.YoutubeActivity;
import com.privodor.app.ui.fragment.WatchlistMediaSuggestionFragment;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

import analytics.AnalyticsTracker;
import app.async.ViewHolderUtils;
import navigation.NavigationHelper;

public final class ItemClickListener2 implements View.OnClickListener {
    /**
     * 0 and 1 select their own cases; every other value takes the watchlist reject path.
     */
    public final int actionType;
    public final RecyclerView.Adapter owner;

    public final Object data;
    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                {
                    FilmographyAdapter adapter = (FilmographyAdapter)this.owner;
                    ActorDetailDataModel data = (ActorDetailDataModel)this.data;
                    // Fails fast with NullPointerException if no adapter was given.
                    Objects.requireNonNull(adapter);
                    // Analytics errors are swallowed so that navigation below still happens.
                    try {
                        Properties properties1 = new Properties();
                        properties1.addAttribute("name", String.valueOf(data.getName()));
                        properties1.addAttribute("type", adapter.profileBase);
                        properties1.addAttribute("ref_page", "activity_cinescore");

                        AnalyticsTracker analyticsTracker1 = AnalyticsTracker.getInstance(adapter.context);
                        MoEAnalyticsHelper moEAnalyticsHelper1 = MoEAnalyticsHelper.INSTANCE;
                        moEAnalyticsHelper1.trackEvent(analyticsTracker1.context, "FR3_Celebrity", properties1);
                        // The same properties are logged a second time under another event name.
                        moEAnalyticsHelper1.trackEvent(AnalyticsTracker.getInstance(adapter.context).context, "FR3_Cinescore", properties1);
                    } catch (Exception e) {
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("cast_id", data.getPerson());
                    bundle.putString("actor_name", String.valueOf(data.getName()));
                    bundle.putString("type", adapter.profileBase);
                    // Sets slide animations for entering and exiting, no pop-enter animation (0),
                    // and a pop-exit animation for going back.
                    NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                    NavigationHelper.findNavController(view).navigate(R.id.nav_actor_detail, bundle, navOptions);
                    break;
                }
            case 1: {
                    ForYouMovieAdapter adapter1 = (ForYouMovieAdapter)this.owner;
                    TrendingContentData data = (TrendingContentData)this.data;
                    int position1 = -1;
                    // loading selects the trailer-player path. Otherwise the detail path runs only
                    // when pagination is set, and with no pagination the click does nothing.
                    if (adapter1.loading) {

                        int position;
                        // The returned position indexes adapter1.items for the clicked row.
                        position = ViewHolderUtils.getPosition(view);

                        // Finds the clicked item's trailer in the queued trailer list
                        for (int i = 0; i < adapter1.pendingItems.size(); i++) {
                            // The loop does not stop at a match, so the last queued entry with the
                            // same key wins; items without a trailer never match. Example: queued
                            // keys [a, b, a] and item key a leave position1 at 2.
                            if (adapter1.items.get(position).getTrailer() != null && ((SelectTrailerDataModel) adapter1.pendingItems.get(i)).getTrailer_key()
                                    .equalsIgnoreCase(adapter1.items.get(position).getTrailer().getKey())) {
                                position1 = i;
                            }
                        }

                        // No queued trailer for this item, so the click ends here.
                        if (position1 == -1) {
                            break;
                        }

                        ArrayList<SelectTrailerDataModel> tlist = adapter1.pendingItems;

                        String key = adapter1.items.get(position).getTrailer().getKey();
                        String title = adapter1.items.get(position).getMedia();
                        Context context = adapter1.context;
                        Activity activity = (Activity) context;
                        SharedPreferences mPref = context.getSharedPreferences("PREF_FRENZI_APP", Context.MODE_PRIVATE);
                        String id = tlist.get(position1).getTrailer_key();
                        String media_id = tlist.get(position1).getMedia_id();
                        // The player gets the matched key as videoId, a start time of 0.0f, the
                        // index in the queue and the whole queued list under "tlists".
                        Intent intent = new Intent(context, YoutubeActivity.class);
                        intent.putExtra("videoId", id);
                        intent.putExtra("currentVideoState", 0.0f);
                        intent.putExtra("pos", position1);
                        intent.putExtra("tlists", tlist);
                        intent.putExtra("media_id", media_id);
                        context.startActivity(intent);
                    }
                    else {

                        if (adapter1.pagination != null) {

                            int clickedPosition = ViewHolderUtils.getPosition(view);


                            // Logs the pagination state at error level on each click.
                            Log.e("paginationDataModel==>", adapter1.pagination.toString());

                            // The end point comes from this listener's own data, while media type
                            // and the bundled item come from the clicked position in items.
                            String media_path = data.getMedia();
                            String _role = adapter1.items.get(clickedPosition).getMedia_type();
                            // The cast requires items to be an ArrayList.
                            ArrayList<TrendingContentData> mediaUserDataModelList = (ArrayList<TrendingContentData>) adapter1.items;

                            int pos = clickedPosition;

                            Properties properties = new Properties();
                            properties.addAttribute("title", mediaUserDataModelList.get(pos).getTitle());
                            properties.addAttribute("type", mediaUserDataModelList.get(pos).getMedia_type());
                            properties.addAttribute("tag_name", "Profile");

                            AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance(adapter1.context);
                            MoEAnalyticsHelper.INSTANCE.trackEvent(analyticsTracker.context, "FR3_Searches", properties);


                            try {
                                Bundle bundle = new Bundle();
                                bundle.putString("type", adapter1.category);

                                bundle.putString("end_point", media_path);
                                bundle.putString("media_type", _role);
                                bundle.putSerializable("list", mediaUserDataModelList.get(pos));
                                bundle.putSerializable("mPaginationDataModel", adapter1.pagination);
                                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();

                                // Any error during navigation is printed and the click otherwise
                                // ends quietly.
                                NavigationHelper.findNavController(view).navigate(R.id.nav_movie_detail, bundle, navOptions);
                                ((DashboardActivity) adapter1.context).overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                }

            default: {
                TrendingAdapter trendingAdapterObj = (TrendingAdapter) owner;
                TrendingContentData contentData = (TrendingContentData) data;
                TrendingAdapter.TrendingListener trendingListener1 = trendingAdapterObj.listener;
                String watchlistMediaId = contentData.getMedia();
                String watchlistUserId = contentData.getUser_id();
                String watchlistWatchlistId = contentData.getWatchlist_id();
                // The adapter's listener is cast to WatchlistMediaSuggestionFragment, so this path
                // needs that fragment as the listener; requireNonNull fails fast when none is set.
                WatchlistMediaSuggestionFragment watchlistMediaSuggestionFragmentObj = (WatchlistMediaSuggestionFragment) trendingListener1;
                Objects.requireNonNull(watchlistMediaSuggestionFragmentObj);
                JSONObject jsonObject1 = new JSONObject();
                // A failed put is printed, and the partly built object is still submitted below.
                try {
                    jsonObject1.put("media_id", watchlistMediaId);
                    jsonObject1.put("watchlist_id", watchlistWatchlistId);
                    jsonObject1.put("action", "reject");
                    jsonObject1.put("user_id", watchlistUserId);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                watchlistMediaSuggestionFragmentObj.submitWatchlistItem(jsonObject1);
                break;
            }
        }
    }

    /**
     * id becomes actionType, which selects the branch in onClick.
     */
    public ItemClickListener2(RecyclerView.Adapter owner, Object data, int id) {
        this.actionType = id;
        this.owner = owner;
        this.data = data;
    }
}
