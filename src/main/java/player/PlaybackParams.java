package player;

/**
 * The commands the player takes now.
 */
public final class PlaybackParams {

    public final com.google.android.exoplayer2.Player.Commands commands;

    public PlaybackParams(com.google.android.exoplayer2.Player.Commands commands) {
        this.commands = commands;
    }
}
