/*
 * Runs one of two click actions selected by actionType. A value of 0 opens the followers screen
 * for a recommended title from a RecommendationsAdapter. Any other value accepts a pending request
 * through a PendingRequestAdapter's listener. The target adapter and payload are cast to the types
 * the chosen case expects.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.watchlist.PendingRequestModel;

import java.util.Objects;

import navigation.NavigationHelper;

public final class RecommendClickListener implements View.OnClickListener {

    public final Object payload;
    public final RecyclerView.Adapter target;
    public final int actionType;

    public RecommendClickListener(RecyclerView.Adapter target, Object payload, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0: {
                RecommendationsAdapter adapter = (RecommendationsAdapter) target;
                TrendingContentData item = (TrendingContentData) payload;

                Objects.requireNonNull(adapter);

                // Navigation happens only when the title has at least one recommender; with a null
                // or empty list the tap does nothing.
                if (item.getRecommenders_data() != null && item.getRecommenders_data().size() > 0) {
                    Bundle bundle = new Bundle();
                    // position is sent as the string 6, and reel carries the adapter's source
                    // value to the destination.
                    bundle.putString("position", String.valueOf(6));
                    bundle.putString("reel", adapter.source);
                    bundle.putString("media", item.getMedia());
                    NavigationHelper.findNavController(v).navigate(R.id.nav_followers, bundle, new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build());
                }
                break;
            }
            default:{
                PendingRequestAdapter adapter = (PendingRequestAdapter) target;
                PendingRequestModel item = (PendingRequestModel) payload;
                // Forwards the request with the adapter's listType and outgoing values as they are
                // at click time, not as they were when the listener was built.
                adapter.listener.onAccept(item, adapter.listType, adapter.outgoing);

            }
        }

    }
}
