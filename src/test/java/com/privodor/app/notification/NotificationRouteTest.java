/*
 * Simulates a push that carries deeplink_to "deals" by handing it to NotificationService, then
 * takes the Intent saved inside the posted notification's content PendingIntent and starts the
 * dashboard with it, as a tap would. The test passes once the dashboard's NavController reaches
 * the deals destination. settle repeats that check until it holds.
 */
package com.privodor.app.notification;

import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.privodor.app.R;
import stubs.robolectric.ShadowFirebaseMessaging;
import stubs.robolectric.ShadowGoogleAuthUtil;
import com.privodor.app.home.HomeScreens;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.notification.NotificationService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A tapped push opens the dashboard, which routes its deeplink_to to the screen. */
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowGoogleAuthUtil.class}, qualifiers = "w360dp-h640dp-xhdpi")
public class NotificationRouteTest extends HomeScreens {
    @Test
    public void tappingADealsPushOpensTheDeals() throws Exception {
        signedIn("Dia");
        // the nearest a notification comes to coupons: no notification type routes to them
        Robolectric.setupService(NotificationService.class).onMessageReceived(new RemoteMessage.Builder("frenzi@fcm.googleapis.com")
                .addData("gcm.n.e", "1").addData("gcm.n.title", "Deals").addData("gcm.n.body", "New plans on StreamOne")
                .addData("deeplink_to", "deals").addData("uuid", "").build());
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // getNotification looks up the notification by the id the service posts under, and
        // Robolectric's shadow of the PendingIntent hands back the Intent it wraps. If nothing was
        // posted under that id, the chained contentIntent access throws.
        Intent tap = shadowOf(shadowOf(manager).getNotification(234).contentIntent).getSavedIntent();
        // The Intent read from the notification is passed to buildActivity, so the dashboard
        // starts with the same extras a real tap would give it.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, tap).setup().get();
        // The current destination can be null until the graph is set, so the null check must come
        // before getId on each poll.
        settle(() -> dashboard.navController.getCurrentDestination() != null
                && dashboard.navController.getCurrentDestination().getId() == R.id.nav_deals);
    }
}
