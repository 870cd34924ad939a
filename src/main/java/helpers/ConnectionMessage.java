package helpers;

import android.app.Activity;

import app.listener.EpisodeListener;

/**
 * Tells a screen a request was not sent: the view gets the message of the given string resource
 * (the watchlist screens pass check_internet_connection when there is no network).
 */
public final class ConnectionMessage {
    private ConnectionMessage() {
    }

    public static void show(Activity activity, int messageRes, EpisodeListener view) {
        view.onFailure(activity.getResources().getString(messageRes));
    }
}
