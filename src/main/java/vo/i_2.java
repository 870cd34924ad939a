package vo;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

/**
 * The bridge the player page reports its events through; a is the player that owns the listeners
 * each event goes to.
 */
public final class i_2 {
    public final YouTubePlayerBridge.YouTubePlayerBridgeCallbacks a;

    public i_2(YouTubePlayerBridge.YouTubePlayerBridgeCallbacks a) {
        this.a = a;
    }
}
