/*
 * Keeps one Custom Tabs client and session in static fields shared by all instances. The
 * connection callback stores the client, prepares it and opens a session. mayLaunchUrl then uses
 * that session to hint a URL that may be opened next. If a client exists but no session,
 * mayLaunchUrl opens one itself; before any connection it does nothing.
 */
package auth;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import customtabs.TabsClient;
import customtabs.TabsConnection;
import customtabs.TabsSession;

public final class CustomTabsHelper extends TabsConnection {
    public static TabsClient customTabsClient;
    public static TabsSession customTabsSession;

    public static void mayLaunchUrl(Uri uri) {
        if (customTabsSession == null) {
            TabsClient client = customTabsClient;
            if (client != null) {
                customTabsSession = client.newSession();
            }
        }
        // The cast and comparison amount to "session is not null".
        if ((long) (customTabsSession == null ? 1 : 0) == 0) {
            TabsSession session = customTabsSession;
            Bundle bundle = new Bundle();
            PendingIntent sessionId = session.sessionId;
            if (sessionId != null) {
                // The session's PendingIntent goes into the extras under the Custom Tabs
                // session-id key, tying the hint to this session.
                bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", sessionId);
            }
            try {
                // A RemoteException from the service is swallowed; the caller is not told the hint
                // failed.
                session.service.mayLaunchUrl(session.callback, uri, bundle);
            } catch (RemoteException remoteException) {
            }
        }
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName componentName, TabsClient client) {
        customTabsClient = client;
        // prepare runs before the session is created; the null check keeps an existing session on
        // reconnect instead of replacing it.
        client.prepare();
        if (customTabsSession == null) {
            TabsClient connectedClient = customTabsClient;
            TabsSession session = connectedClient != null ? connectedClient.newSession() : null;
            customTabsSession = session;
        }
    }

    /**
     * Disconnection leaves the static client and session in place.
     */
    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
