/*
 * Serves an ExoPlayer through the ExoPlayerInstance calls that the review screens use. The player
 * is built by SimpleExoPlayer's builder from the PlayerBuilder's context alone, and no other
 * PlayerBuilder state is read here. Media is set as a MediaItem, and the position is read as the
 * player's current position in milliseconds. Each StateListener that is added gets its own Bridge,
 * registered as an ordinary Player.Listener, which translates the player's events into
 * StateListener methods. Most events map one to one, but the end of playback and a seek each raise
 * an extra event after the direct one.
 */
package player;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import app.player.ExoPlayerInstance;

/**
 * The served ExoPlayer, made from a PlayerBuilder, with the calls the review screens make: media
 * given as a MediaItem, the position in milliseconds, and StateListeners told of
 * the player's changes.
 */
public class ExoPlayerHolder extends SimpleExoPlayer implements ExoPlayerInstance {

    public ExoPlayerHolder(PlayerBuilder builder) {
        // Only the context is taken from the builder, so every other setting comes from
        // SimpleExoPlayer.Builder's defaults.
        super(new SimpleExoPlayer.Builder(builder.context));
    }

    public void setMediaSource(MediaItem item) {
        // Replaces the playlist with this single item; playback does not start until the player is
        // prepared.
        setMediaItem(item);
    }

    @Override
    public long getCurrentTime() {
        // Milliseconds from the start of the current item, as ExoPlayer's getCurrentPosition
        // reports them.
        return getCurrentPosition();
    }

    /** The same as getCurrentTime. */
    public long getElapsedTime() {
        return getCurrentPosition();
    }

    @Override
    public void addListener(StateListener listener) {
        // A new Bridge is made on each call. Adding the same StateListener twice registers two
        // bridges and delivers each event to it twice.
        addListener(new Bridge(this, listener));
    }

    /** Hands the served player's events on to a StateListener. */
    private static final class Bridge implements Player.Listener {
        /**
         * The holder itself, passed to onEvents in place of the player argument that ExoPlayer
         * supplies.
         */
        private final ExoPlayerInstance player;
        private final StateListener listener;

        Bridge(ExoPlayerInstance player, StateListener listener) {
            this.player = player;
            this.listener = listener;
        }

        @Override
        public void onDeviceVolumeChanged(int volume, boolean muted) {
            listener.onVolumeLevelChanged(volume, muted);
        }

        @Override
        public void onMediaItemTransition(MediaItem mediaItem, int reason) {
            listener.onMediaChanged(mediaItem, reason);
        }

        @Override
        public void onSkipSilenceEnabledChanged(boolean enabled) {
            listener.onSilenceSkipChanged(enabled);
        }

        @Override
        public void onRenderedFirstFrame() {
            listener.onRenderedFirstFrame();
        }

        @Override
        public void onSurfaceSizeChanged(int width, int height) {
            listener.onSurfaceSizeChanged(width, height);
        }

        @Override
        public void onPlayerErrorChanged(PlaybackException error) {
            listener.onErrorChanged(error);
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            listener.onPlaybackStateChanged(state);
            // STATE_ENDED also fires onPlaylistEnded, after onPlaybackStateChanged, so the
            // listener sees the state change first.
            if (state == Player.STATE_ENDED) {
                listener.onPlaylistEnded();
            }
        }

        @Override
        public void onTracksChanged(Tracks tracks) {
            listener.onTracksChanged(tracks);
        }

        @Override
        public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
            listener.onRequestChanged(parameters);
        }

        @Override
        public void onVolumeChanged(float volume) {
            listener.onVolumeChanged(volume);
        }

        @Override
        public void onCues(CueGroup cueGroup) {
            // Only the cue list is passed on; the group's presentation time is dropped.
            listener.onCuesChanged(cueGroup.cues);
        }

        @Override
        public void onPlaybackSuppressionReasonChanged(int reason) {
            listener.onSuppressionChanged(reason);
        }

        /**
         * ExoPlayer still calls this combined callback alongside onPlayWhenReadyChanged and
         * onPlaybackStateChanged. The listener can therefore hear one change through more than one
         * method.
         */
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            listener.onPlayStateChanged(playWhenReady, playbackState);
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            listener.onPlayWhenReadyChanged(playWhenReady, reason);
        }

        @Override
        public void onMetadata(Metadata metadata) {
            listener.onMetadata(metadata);
        }

        @Override
        public void onAvailableCommandsChanged(Player.Commands commands) {
            // The available commands reach the listener under the name onParamsChanged.
            listener.onParamsChanged(commands);
        }

        @Override
        public void onMediaMetadataChanged(MediaMetadata metadata) {
            listener.onMediaDetailsChanged(metadata);
        }

        @Override
        public void onAudioAttributesChanged(AudioAttributes attributes) {
            listener.onAudioSettingsChanged(attributes);
        }

        @Override
        public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
            listener.onOutputChanged(deviceInfo);
        }

        @Override
        public void onVideoSizeChanged(VideoSize size) {
            listener.onVideoSizeChanged(size);
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            listener.onIsPlayingChanged(isPlaying);
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            listener.onPositionJump(oldPosition, newPosition, reason);
            // Only seeks add onSeekProcessed; every other discontinuity reason reaches the
            // listener through onPositionJump alone. For a seek to 30 s, the listener gets
            // onPositionJump with the old and new positions, then onSeekProcessed.
            if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                listener.onSeekProcessed();
            }
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            listener.onRepeatModeChanged(repeatMode);
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean enabled) {
            listener.onShuffleModeChanged(enabled);
        }

        @Override
        public void onEvents(Player p, Player.Events events) {
            // The holder is reported instead of p. The bridge is registered only on this holder,
            // so both refer to the same player.
            listener.onEvents(player, events);
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters parameters) {
            listener.onPlaybackSettingsChanged(parameters);
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            // The numeric code arrives before the full exception, so a listener reacting to the
            // code runs first.
            listener.onErrorCode(error.errorCode);
            listener.onError(error);
        }

        @Override
        public void onIsLoadingChanged(boolean isLoading) {
            listener.onLoadingChanged(isLoading);
        }
    }
}
