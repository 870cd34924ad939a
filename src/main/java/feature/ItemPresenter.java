package feature;

import java.util.concurrent.ExecutorService;

/**
 * Presents items off the main thread: the work for each item is submitted to its worker
 * (EventRunnable kind 6).
 */
public class ItemPresenter {
    public final ExecutorService worker;

    public ItemPresenter(ExecutorService worker) {
        this.worker = worker;
    }
}
