/*
 * Routes clicks for two adapters through one listener class, choosing the action from actionType.
 * 0 opens an OttNewsAdapter article in the browser destination; any other value logs an analytics
 * event and opens a RatingDialog for a TrendingAdapter item. owner and data are cast to the types
 * each action expects, and the position captured at construction picks the list entry.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import java.util.Objects;

import analytics.AnalyticsTracker;
import app.discover.ui.TrendingAdapter;
import app.dialogs.RatingDialog;
import navigation.NavigationHelper;

public final class NewsClickListener2 implements View.OnClickListener {

    public final int actionType;
    public final RecyclerView.Adapter owner;

    public final Object data;
    /**
     * Fixed when the listener is created; onClick indexes the lists with it rather than asking the
     * view.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                {
                    OttNewsAdapter ottNewsAdapterObj = (OttNewsAdapter) owner;
                    OttNewsAdapter.OttNewsViewHolder viewHolderObj = (OttNewsAdapter.OttNewsViewHolder) data;
                    int holderPosition1 = position;
                    Objects.requireNonNull(ottNewsAdapterObj);
                    int positionTag1 = Integer.parseInt(viewHolderObj.itemView.getTag().toString());
                    Bundle bundle1 = new Bundle();

                    // Some news links need the label appended as an extra path segment
                    String newsNavigationUrl = ottNewsAdapterObj.news.get(holderPosition1).isAdd_user_uuid() ? ottNewsAdapterObj.news.get(holderPosition1).getNews_url() + "/" + ottNewsAdapterObj.label : ottNewsAdapterObj.news.get(holderPosition1).getNews_url();

                    // Example: with isAdd_user_uuid true, news URL u and label L, web_url becomes
                    // u + "/" + L; otherwise it is u alone.
                    bundle1.putString("web_url", newsNavigationUrl);
                    NavOptions navOptions2 = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                    NavigationHelper.findNavController(view).navigate(R.id.nav_browser, bundle1, navOptions2);

                    break;
                }
            default: {
                TrendingAdapter trendingAdapterObj = (TrendingAdapter) owner;
                TrendingContentData contentData = (TrendingContentData) data;
                int pos = position;
                Objects.requireNonNull(trendingAdapterObj);

                // Items with no media id get neither the event nor the dialog.
                if (contentData.getMedia() != null) {
                    // Analytics errors are printed, and the dialog is still shown.
                    try {
                        Properties properties = new Properties();
                        properties.addAttribute("title", trendingAdapterObj.items.get(pos).getTitle());
                        properties.addAttribute("type", trendingAdapterObj.items.get(pos).getMedia_type());
                        properties.addAttribute("rate", "yes");
                        AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance(trendingAdapterObj.context);
                        MoEAnalyticsHelper.INSTANCE.trackEvent(analyticsTracker.context, "FR3_Searches", properties);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // The dialog gets the adapter's listener and this position, then media id,
                    // title, current user rating, the source tag and the adapter's self reference.
                    RatingDialog ratingDialogObj = new RatingDialog(trendingAdapterObj.context, trendingAdapterObj.listener, pos);
                    ratingDialogObj.show(contentData.getMedia(), contentData.getTitle(), contentData.getUser_rating(), "cinescore_media_rating", trendingAdapterObj.self);
                }
                break;
            }
        }
    }

    /**
     * The action id comes last here, after the row position.
     */
    public NewsClickListener2(RecyclerView.Adapter owner, Object data, int holderPosition, int actionType) {
        this.actionType = actionType;
        this.owner = owner;

        this.data = data;
        this.position = holderPosition;
    }
}
