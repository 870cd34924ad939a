package player;

/**
 * The metadata of the current item.
 */
public final class MediaDetails {

    public final com.google.android.exoplayer2.MediaMetadata metadata;

    public MediaDetails(com.google.android.exoplayer2.MediaMetadata metadata) {
        this.metadata = metadata;
    }
}
