package app.dispatch;

import feature.ItemPresenter;
import model.WatchlistItem;

/**
 * The work for one item of a presenter, submitted to the presenter's worker; kind selects the
 * work. EventRunnable kind 6 makes the only one (kind 4), and nothing in the code says what it
 * does with the item, so it does nothing yet.
 */
public final class DispatchTask implements Runnable {
    public final ItemPresenter presenter;
    public final WatchlistItem item;
    public final int kind;

    public DispatchTask(ItemPresenter presenter, WatchlistItem item, int kind) {
        this.presenter = presenter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
