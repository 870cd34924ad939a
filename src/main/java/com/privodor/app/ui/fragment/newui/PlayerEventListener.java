/*
 * Reacts to ExoPlayer event batches for a VideoListFragment, and only to is-playing changes. When
 * playback starts, it cancels the fragment's autoHideTimer. It then starts a new PostViewTimer
 * unless the clip is marked as ended, and posts the fragment's progressRunnable on the fragment's
 * handler after progressUpdateDelay. When playback stops, it removes that runnable from the
 * handler. The timer, handler, runnable and delay are shared with the fragment and read fresh on
 * each event, and every other callback here is empty.
 */
package com.privodor.app.ui.fragment.newui;

import android.os.CountDownTimer;

import app.listeners2.PostViewTimer;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;

public final class PlayerEventListener implements Player.Listener {
    /**
     * Fragment whose fields this listener reads and replaces. It is set once in the constructor
     * and must not be null, because onEvents dereferences it without a check.
     */
    public final VideoListFragment fragment;

    @Override
    public final void onEvents(Player player, Player.Events events) {
        // 7: is-playing changed
        if (events.contains(7)) {
            if (player.isPlaying()) {
                VideoListFragment videoFragment = this.fragment;
                // Cancels any running timer before replacing it, so repeated starts never leave
                // two PostViewTimers counting at once from this path.
                CountDownTimer timer = videoFragment.autoHideTimer;
                if (timer != null) {
                    timer.cancel();
                }

                // hasEnded becomes true when onActionResponse gets a confirmed view. After that, a
                // restart of playback still cancels the old timer above but arms no new one.
                if (!videoFragment.hasEnded) {
                    (videoFragment.autoHideTimer = new PostViewTimer(videoFragment)).start();
                }
                VideoListFragment current = this.fragment;
                // Starts the progress poll. While progressUpdateDelay is still 0, the runnable
                // runs as soon as the handler is free, and ProgressRunnable then re-posts itself.
                current.handler.postDelayed(current.progressRunnable, current.progressUpdateDelay);
            } else {
                VideoListFragment current = this.fragment;
                // Removing the same runnable instance that was posted breaks ProgressRunnable's
                // re-posting chain, so no poll runs while playback is stopped.
                current.handler.removeCallbacks(current.progressRunnable);
            }
        }
    }

    public PlayerEventListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * None of the callbacks below does anything, so errors, track changes or media item
     * transitions have no effect through this listener.
     */
    @Override
    public final void onCues(com.google.android.exoplayer2.text.CueGroup cues) {

    }

    @Override
    public final void onVolumeChanged(float volume) {

    }

    @Override
    public final void onPlaybackStateChanged(int i) {

    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters r1) {

    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {

    }

    @Override
    public final void onRenderedFirstFrame() {

    }

    @Override
    public final void onSurfaceSizeChanged(int i, int i1) {

    }

    @Override
    public final void onDeviceVolumeChanged(int i, boolean b) {

    }

    @Override
    public final void onPlayerStateChanged(boolean b, int i) {

    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {

    }

    @Override
    public final void onRepeatModeChanged(int i) {

    }

    public final void X0() {

    }

    @Override
    public final void onIsLoadingChanged(boolean b) {

    }

    @Override
    public final void onPlayerError(PlaybackException error) {

    }

    @Override
    public final void onCues(List list) {

    }

    public final void d0() {

    }

    @Override
    public final void onIsPlayingChanged(boolean b) {

    }

    @Override
    public final void onTracksChanged(Tracks l2) {

    }

    @Override
    public final void onAudioAttributesChanged(com.google.android.exoplayer2.audio.AudioAttributes d) {

    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean b) {

    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {

    }

    @Override
    public final void onDeviceInfoChanged(com.google.android.exoplayer2.DeviceInfo deviceInfo) {

    }

    public final void k1() {

    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean b) {

    }

    @Override
    public final void onMetadata(Metadata metadata) {

    }

    @Override
    public final void onAudioSessionIdChanged(int i) {

    }

    @Override
    public final void onVideoSizeChanged(com.google.android.exoplayer2.video.VideoSize videoSize) {

    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {

    }
}
