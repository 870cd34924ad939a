/*
 * Holds the state of one zoom animation: the current zoom ratio, a step counter, a target object,
 * the handle of its scheduled task and a running flag, with one logger shared by all instances.
 */
package app.codec;

import app.client.TagLogger;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AutoZoomController {
    public static final TagLogger LOGGER = new TagLogger("AutoZoom", null);
    public ChannelPresenter zoomState;
    public float currentZoom;
    public int step;
    public Object target;
    public ScheduledFuture scheduledTask;
    /**
     * Atomic, so the flag can be read and set from several threads without a lock.
     */
    public AtomicBoolean running;

    public final void setAnimating(boolean state) {
        throw null;
    }

    public final void applyZoom(float zoomRatio, SearchPresenter sink) {
        throw null;
    }

    public final void startZoom(SearchPresenter sink, float targetZoom, float stepDelta, ChannelPresenter zoomState) {
        throw null;
    }

    public final long getDuration() {
        throw null;
    }
}
