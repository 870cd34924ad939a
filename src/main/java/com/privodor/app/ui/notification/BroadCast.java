/*
 * Relays each received broadcast intent to the DashboardActivity stored by the one-argument
 * constructor.
 */
package com.privodor.app.ui.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.privodor.app.ui.activity.DashboardActivity;

public class BroadCast extends BroadcastReceiver {

public Context context;

public BroadCast(){

        }

public BroadCast(Context context) {
        this.context = context;
        }

@Override
public final void onReceive(Context context, Intent intent) {
        // A null or non-dashboard stored context makes this throw; the exception is only printed.
        try {
                ((DashboardActivity) this.context).onNotificationIntent(intent);
        } catch (Exception e) {
                e.printStackTrace();
        }
}

}
