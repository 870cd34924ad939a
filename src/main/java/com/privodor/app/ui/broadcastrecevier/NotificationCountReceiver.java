package com.privodor.app.ui.broadcastrecevier;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.privodor.app.ui.activity.DashboardActivity;

/**
 * Receives "update_notification_count", which NotificationsFragment sends when notifications are
 * read (extra is_zero: none left unread), and hands it to the dashboard, which removes the
 * bottom-nav badge or fetches the unread count again. The dashboard registers it both locally and
 * with the system.
 */
public class NotificationCountReceiver extends BroadcastReceiver {

    public final DashboardActivity activity;

    public NotificationCountReceiver(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && "update_notification_count".equals(intent.getAction()) && !activity.isFinishing()) {
            activity.onNotificationIntent(intent);
        }
    }
}
