package app.player;

import com.google.android.exoplayer2.Player;

/**
 * Event kinds of a player's listeners.
 */
public final class ItemConstants {

    public static final int METADATA_TYPE = Player.EVENT_MEDIA_METADATA_CHANGED;

    private ItemConstants() {
    }
}
