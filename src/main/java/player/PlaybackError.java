package player;

/**
 * The error a player reports.
 */
public final class PlaybackError {

    public final com.google.android.exoplayer2.PlaybackException error;

    public PlaybackError(com.google.android.exoplayer2.PlaybackException error) {
        this.error = error;
    }
}
