package video;

/**
 * The size of the video being played.
 */
public final class VideoDimensions {

    public final com.google.android.exoplayer2.video.VideoSize size;

    public VideoDimensions(com.google.android.exoplayer2.video.VideoSize size) {
        this.size = size;
    }
}
