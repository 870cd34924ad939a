package player;

/**
 * The tracks of the current item.
 */
public final class TracksState {

    public final com.google.android.exoplayer2.Tracks tracks;

    public TracksState(com.google.android.exoplayer2.Tracks tracks) {
        this.tracks = tracks;
    }
}
