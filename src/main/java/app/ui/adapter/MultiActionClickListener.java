/*
 * Click handler whose type code picks one of two adapters. Type 0 opens a chat for the row in a
 * friends search list unless that adapter is showing ads. Any other type handles a notify tap on
 * an upcoming title: it logs whether notifications are enabled and shows a notification sheet if
 * they are off. Otherwise it logs the title and passes it to the adapter's item listener.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;
import app.dialogs.WatchlistSheetPresenter;
import app.support.NotificationPermissionChecker;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public MultiActionClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                FriendsSearchAdapter3 fs = (FriendsSearchAdapter3) this.adapter;
                if (!fs.showAds) fs.openChat(v, this.position);
                break;
            }
            default: {
                TrendingAdapter3 t = (TrendingAdapter3) this.adapter;
                int pos = this.position;

                // The permission event is best effort; any failure is ignored so the flow
                // continues.
                try {
                    Properties props = new Properties();
                    NotificationPermissionChecker npc = new NotificationPermissionChecker(t.context);
                    props.addAttribute("notification_enable", npc.isNotificationEnabled());
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(t.context);
                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Notification", props);
                } catch (Exception e) {
                }

                NotificationPermissionChecker npc2 = new NotificationPermissionChecker(t.context);
                // A fresh checker reads the state at this moment. When notifications are off, the
                // sheet is shown and neither the search event nor the listener call happens.
                if (!npc2.isNotificationEnabled()) {
                    new WatchlistSheetPresenter(t.context, t).showNotificationSheet();
                    return;
                }

                Properties props2 = new Properties();
                props2.addAttribute("title", t.items.get(pos).getTitle());
                props2.addAttribute("type", t.items.get(pos).getMedia_type());
                props2.addAttribute("notify", "yes");
                props2.addAttribute("tag_name", "coming_soon");
                AnalyticsTracker tracker2 = AnalyticsTracker.getInstance(t.context);
                MoEAnalyticsHelper.INSTANCE.trackEvent(tracker2.context, "FR3_Searches", props2);
                // The listener gets the position, the item's media endpoint and the adapter's
                // detail listener; unlike the first event, failures here are not caught.
                t.listener.onItemSelected(pos, t.items.get(pos).getMedia(), t.detailListener);
            }
        }
    }
}
