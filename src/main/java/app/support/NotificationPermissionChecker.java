/*
 * Decides whether this app's notifications can appear. From API 26 it requires notifications to be
 * enabled for the app and no created channel to be blocked. On earlier versions it defers to
 * NotificationManagerCompat.
 */
package app.support;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import java.util.List;

public final class NotificationPermissionChecker
{
    public Context context;

    public NotificationPermissionChecker(Context context) {
        this.context = context;
    }

    public final boolean isNotificationEnabled()
    {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            if(!nm.areNotificationsEnabled())
            {
                Log.w("Notifiaction manage", "false");
                return false;

            }
            List<NotificationChannel> channels = nm.getNotificationChannels();
            // One channel at IMPORTANCE_NONE makes the whole check false, even when the other
            // channels are on. With no channels created, the loop is skipped and the result is
            // true.
            for (NotificationChannel channel : channels)
            {
                if(channel.getImportance() == NotificationManager .IMPORTANCE_NONE)
                {
                    Log.w("Notifiaction inportance", "false");
                    return false;
                }
            }

            Log.w("Notifiaction inportance", "true");
            return true;
        } else {

            Log.w("Notifiaction else", ""+androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled());
            return androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled();

        }

    }
}
