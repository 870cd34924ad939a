/*
 * Declares the player the review screens use: a Player that also reports its current time and
 * accepts a StateListener. StateListener gives every callback an empty default body, so an
 * implementer overrides only the events it needs and the rest are ignored. MetadataOutput has no
 * defaults, so an implementer must provide all three of its methods.
 */
package app.player;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

/**
 * A media player (the served ExoPlayer) as the review screens drive it: the position in
 * milliseconds and a listener told of the player's changes.
 */
public interface ExoPlayerInstance extends Player {

    long getCurrentTime();

    /**
     * This overload takes a StateListener, not a Player.Listener, so an object that implements
     * only StateListener is registered here; Player's own addListener stays alongside it.
     */
    void addListener(StateListener listener);

    /** Told of a player's changes; each method does nothing unless overridden. */
    interface StateListener {
        default void onVolumeLevelChanged(int volume, boolean muted) {
        }

        default void onMediaChanged(MediaItem media, int reason) {
        }

        default void onSilenceSkipChanged(boolean enabled) {
        }

        default void onSeekProcessed() {
        }

        default void onRenderedFirstFrame() {
        }

        default void onPlaylistEnded() {
        }

        default void onSurfaceSizeChanged(int width, int height) {
        }

        default void onErrorChanged(PlaybackException error) {
        }

        default void onSeekStarted() {
        }

        default void onPlaybackStateChanged(int state) {
        }

        default void onTracksChanged(Tracks tracks) {
        }

        default void onRequestChanged(TrackSelectionParameters parameters) {
        }

        default void onVolumeChanged(float volume) {
        }

        default void onCuesChanged(List cues) {
        }

        default void onSuppressionChanged(int reason) {
        }

        /**
         * This carries the play-when-ready flag and the playback state in one call, while
         * onPlayWhenReadyChanged below pairs the flag with a reason instead.
         */
        default void onPlayStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }

        default void onMetadata(Metadata metadata) {
        }

        default void onParamsChanged(Player.Commands commands) {
        }

        default void onMediaDetailsChanged(MediaMetadata metadata) {
        }

        default void onAudioSettingsChanged(AudioAttributes attributes) {
        }

        default void onOutputChanged(DeviceInfo deviceInfo) {
        }

        default void onVideoSizeChanged(VideoSize size) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        /**
         * This receives both the old and the new PositionInfo along with the reason, so a listener
         * can compare where playback was and where it moved.
         */
        default void onPositionJump(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        }

        default void onRepeatModeChanged(int repeatMode) {
        }

        default void onShuffleModeChanged(boolean enabled) {
        }

        /**
         * The player argument is typed as ExoPlayerInstance rather than Player, so an override can
         * call getCurrentTime on it without a cast.
         */
        default void onEvents(ExoPlayerInstance player, Player.Events events) {
        }

        /**
         * There are two error callbacks: this one gets only an int, while onError below gets the
         * whole PlaybackException.
         */
        default void onErrorCode(int error) {
        }

        default void onPlaybackSettingsChanged(PlaybackParameters parameters) {
        }

        default void onError(PlaybackException error) {
        }

        default void onLoadingChanged(boolean isLoading) {
        }
    }

    /** Takes a player's metadata fields, its source and its list of cues. */
    interface MetadataOutput {
        /**
         * FieldValue wraps a MediaMetadata, so an implementer reads the metadata through its
         * field.
         */
        void addField(FieldValue value);

        void setSource(Object source);

        void onListChanged(List list);
    }
}
