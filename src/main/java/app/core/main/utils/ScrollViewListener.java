package app.core.main.utils;

/**
 * Told by a LockableNestedScrollView when a scroll leaves its content at the bottom or top edge.
 * The stories screen sets one and reacts to neither edge.
 */
public interface ScrollViewListener {
  default void onReachedBottom() {}

  default void onReachedTop() {}
}
