/*
 * Click listener shared by the handpicked list and the notification list, where the constructor
 * fixes the branch: the handpicked constructor sets action 0 and the notification one sets 1.
 * Branch 0 submits a like rating through the adapter's presenter. The other branch opens either a
 * title's detail page or a user's profile, depending on the notification type.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.data.model.notification.NotificationDataModel;

import java.io.Serializable;

import app.callbacks3.ActionPresenter;

public final class NotificationClickListener implements View.OnClickListener {
    public final int action;
    public final RecyclerView.Adapter adapter;
    public final Serializable item;
    public final int position;

    public NotificationClickListener(NotificationAdapter adapter, NotificationDataModel item, int position) {
        this.action = 1;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    public NotificationClickListener(HandpickedAdapter adapter, int position, TrendingContentData item) {
        this.action = 0;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                HandpickedAdapter adapter1 = (HandpickedAdapter) adapter;
                int itemPos = position;
                TrendingContentData itemData = (TrendingContentData) item;
                ActionPresenter listener = adapter1.listener;
                if (listener != null) {
                    // Same call and fixed arguments as the trending branch of LikeClickListener;
                    // skipped when no presenter is attached.
                    listener.submitRating((Activity) adapter1.context, itemPos, itemData.getMedia(), "", -1, "like", "yes");
                }
                break;
            
            default:
                NotificationAdapter adapter = (NotificationAdapter) this.adapter;
                NotificationDataModel item = (NotificationDataModel) this.item;
                int pos = position;
                // notify_me, in any case, opens the media detail using media and type read from
                // adapter.notifications at the stored position rather than from item. Other types
                // open a profile only when a user id exists, and otherwise do nothing.
                // getNotification_type() must be non-null.
                if (item.getNotification_type().equalsIgnoreCase("notify_me")) {
                    adapter.navigateToMovieDetail(adapter.notifications.get(pos).getMedia(), adapter.notifications.get(pos).getMedia_type());
                } else if (item.getUser_id() != null) {
                    adapter.navigateToProfile(v, item.getUser_id(), adapter.userSession);
                }
           
                break;
        }
    }
}
