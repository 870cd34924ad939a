package reels;

/** Marks a screen that shows one reel of the clips pager (the clip page fragment). */
public interface ReelListener {
}
