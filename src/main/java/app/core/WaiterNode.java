/*
 * Linked node that records a waiting thread. The no-argument constructor stores the current thread
 * through WaiterNodeUpdater, and the boolean constructor ignores its argument and leaves thread
 * null, as SENTINEL does.
 */
package app.core;

public final class WaiterNode {
    public static final WaiterNode SENTINEL = new WaiterNode(false);
    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode() {
        WaiterNodeUpdater.UPDATER.setThread(this, Thread.currentThread());
    }

    public WaiterNode(boolean unused) {
    }
}
