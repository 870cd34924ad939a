/*
 * Cast message callback that watches for the exact text "message_received". When it arrives, the
 * callback logs it and sets pendingFlag on the MovieDetailFragment reached through the given
 * CastSessionListener.
 */
package app.listeners;

import android.util.Log;

import com.privodor.app.ui.fragment.MovieDetailFragment;

import java.util.Objects;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;

public final class MessageReceivedListener implements Cast.MessageReceivedCallback {
    public final MovieDetailFragment.CastSessionListener fragmentState;

    public MessageReceivedListener(MovieDetailFragment.CastSessionListener fragmentState) {
        this.fragmentState = fragmentState;
    }

    @Override
    public void onMessageReceived(CastDevice device, String namespace, String message) {
        MovieDetailFragment.CastSessionListener state = fragmentState;
        // A null listener fails here with NullPointerException before the message is examined.
        Objects.requireNonNull(state);
        // Every other message is ignored.
        if (message.equals("message_received")) {
            Log.e("message_received: ", "true");
            state.outer.pendingFlag = true;
        }
    }
}
