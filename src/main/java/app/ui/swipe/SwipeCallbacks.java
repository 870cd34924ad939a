/*
 * Methods for the start and end of a swipe, and for content being revealed or hidden.
 */
package app.ui.swipe;

public interface SwipeCallbacks {

    void onSwipeStart();

    void onSwipeEnd();

    void onRevealed();

    void onHidden();
}
