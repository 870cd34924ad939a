package androidx.appcompat.widget;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.privodor.app.ui.fragment.SearchFragment;
import com.privodor.app.ui.fragment.newui.PlayerEventListener;
import com.privodor.app.ui.fragment.newui.VideoListFragment;

/**
 * Runs a step chosen by kind; target must be of the type that kind casts it to. Kind 4 is the
 * search screen's delayed start: it asks for the typed text's suggestions from the page the screen
 * set, unless a search is loading or another keystroke came within the 500 ms delay (that
 * keystroke's own run searches then). Kind 5 is a clip page's player: while the page has a clip and
 * no player, it builds one on the page's player view for the clip's video, looping, with the
 * page's listeners (PlayerEventListener times the view and polls the position); the page's resume
 * then starts it and its pause stops it.
 */
public final class a1_2 implements Runnable {
    public final int kind;
    public final Object target;

    public a1_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                SearchFragment fragment = (SearchFragment) this.target;
                if (!fragment.isLoading && System.currentTimeMillis() - fragment.lastKeystrokeTime >= 500L) {
                    fragment.isLoading = true;
                    fragment.fetchSuggestions(SearchFragment.binding.etInput.getText().toString());
                }
                return;
            case 5:
                VideoListFragment clip = (VideoListFragment) this.target;
                if (clip.player == null && clip.reelModel != null && clip.reelModel.getPost_url() != null) {
                    // The page plays at the device's volume (applyAudioState), so the player follows it.
                    ExoPlayer player = new ExoPlayer.Builder(clip.context).setDeviceVolumeControlEnabled(true).build();
                    clip.player = player;
                    clip.viewBinding.videoPlayer.setPlayer(player);
                    player.setRepeatMode(Player.REPEAT_MODE_ONE);
                    player.addListener(new PlayerEventListener(clip));
                    player.addListener(clip);
                    player.setMediaItem(MediaItem.fromUri(clip.reelModel.getPost_url()));
                    player.prepare();
                }
                return;
            default:
                return;
        }
    }
}
