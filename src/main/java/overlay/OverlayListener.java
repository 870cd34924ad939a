package overlay;

/**
 * Told when an ad overlay event happens (util.AppUtils.accept).
 */
public interface OverlayListener {
    void onOverlayEvent();
}
