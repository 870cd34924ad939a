/*
 * One click listener class serves three adapters, and the int kind fixed at construction picks the
 * branch. Kind 0 removes a trending item's media from a watchlist through the
 * AddWatchlistMediaFragment behind WatchlistAddAdapter's listener. Kind 1 logs a review-profile
 * analytics event and opens the profile screen. Any other kind opens the movie detail screen for a
 * pending request. The stored adapter and payload are cast to the types their branch expects, so
 * the kind, the adapter and the payload must be passed as a matching set.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;
import navigation.NavigationHelper;

import com.privodor.app.R;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.privodor.app.data.model.watchlist.PendingRequestModel;
import com.privodor.app.ui.fragment.AddWatchlistMediaFragment;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Values 0 and 1 pick their own branches, and every other value falls to the default branch.
     * The kind also decides which concrete types target and payload must have.
     */
    public final int kind;
    public final RecyclerView.Adapter target;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WatchlistAddAdapter target = (WatchlistAddAdapter) this.target;
                TrendingContentData item = (TrendingContentData) this.payload;
                WatchlistAddAdapter.WatchlistAddListener listener = target.listener;
                String media = item.getMedia();
                // The adapter's listener is cast straight to AddWatchlistMediaFragment, so kind 0
                // only works when WatchlistAddAdapter was built with that fragment as its
                // listener.
                AddWatchlistMediaFragment fragment = (AddWatchlistMediaFragment) listener;
                Objects.requireNonNull(fragment);
                // A one-element list holding the current watchlist id becomes the
                // removed_categories JSON array in the owner branch.
                ArrayList lis = new ArrayList<>();
                lis.add(fragment.watchlistId);
                JSONObject json = new JSONObject();
                String str = fragment.role;
                // A null role and the role "owner" both take the else branch. Any other role, for
                // example "editor", sends a shared-watchlist request with media_id, watchlist_id
                // and action "remove".
                if (str != null && !str.equals("owner")) {
                    // If a put fails, the exception is printed and the partly filled object is
                    // still sent.
                    try {
                        json.put("media_id", media);
                        json.put("watchlist_id", fragment.watchlistId);
                        json.put("action", "remove");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    fragment.updateSharedWatchlist(json);
                } else {
                    try {
                        json.put("media", media);
                        json.put("removed_categories", new JSONArray(lis));
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    fragment.removeMediaFromWatchlist(json);
                }
                return;
            case 1:
                ReviewAdapter2 target2 = (ReviewAdapter2) this.target;
                ReviewDataModel model = (ReviewDataModel) this.payload;
                Objects.requireNonNull(target2);
                final Properties properties = new Properties();
                properties.addAttribute("profile_name", model.getUser_name());
                properties.addAttribute("profile_name_click", true);
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(target2.context);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_View_Review", properties);
                String user_id = model.getUser_id();
                String str2 = target2.currentUserId;
                Bundle bundle = new Bundle();
                // When the reviewer is the current user, "user" and "user_id" are null, so the
                // profile screen opens as the user's own. Otherwise it gets "otherUser" and the
                // reviewer's id. equals is called on the reviewer id, so that id must be non-null.
                String user = user_id.equals(str2) ? null : "otherUser";
                bundle.putString("user", user);
                bundle.putString("user_id", user_id.equals(str2) ? null : user_id);
                bundle.putString("from", "profile_review");
                // These are the same slide animations used by the other navigations in this
                // package.
                NavOptions build4 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_profile, bundle, build4);
                return;
            // Every kind other than 0 and 1 lands here; kind 2, for example, opens movie detail.
            default:
                PendingRequestAdapter pendingRequestAdapter = (PendingRequestAdapter) this.target;
                PendingRequestModel pendingRequestModel = (PendingRequestModel) this.payload;
                Objects.requireNonNull(pendingRequestAdapter);
                String media2 = pendingRequestModel.getMedia();
                String media_type = pendingRequestModel.getMedia_type();
                // Any failure while building the bundle or navigating is printed, and the click
                // then does nothing.
                try {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("end_point", media2);
                    bundle2.putString("media_type", media_type);

                    NavOptions build11 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();

                    NavigationHelper.findNavController(view).navigate(R.id.nav_movie_detail, bundle2, build11);

                } catch (Exception e6) {
                    e6.printStackTrace();
                }
                return;
        }
    }

    /**
     * The arguments come in the order adapter, payload, kind.
     */
    public ActionClickListener2(RecyclerView.Adapter adapter, Object obj, int i) {
        this.kind = i;
        this.target = adapter;
        this.payload = obj;
    }
}
