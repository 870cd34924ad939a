package inapp;

import android.content.Context;

import com.moengage.inapp.listeners.OnClickActionListener;

/**
 * Told when the user taps an action of an in-app campaign shown on the explore screen. The screen
 * adds no handling of its own, so every action is left to the campaign's default behaviour.
 */
public final class InAppClickListener implements OnClickActionListener {
    public final Context context;

    public InAppClickListener(Context context) {
        this.context = context;
    }

    @Override
    public boolean onClick(Object clickData) {
        return false;
    }
}
