package player;

import android.content.Context;

/**
 * Settings for one ExoPlayerHolder. A builder makes one player only: built is set when it has
 * made one.
 */
public final class PlayerBuilder {

    public final Context context;
    public boolean built;

    public PlayerBuilder(Context context) {
        this.context = context;
    }
}
