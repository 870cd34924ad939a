package settings;

/**
 * The speed and pitch of playback.
 */
public final class PlaybackSettings {

    public final com.google.android.exoplayer2.PlaybackParameters parameters;

    public PlaybackSettings(com.google.android.exoplayer2.PlaybackParameters parameters) {
        this.parameters = parameters;
    }
}
