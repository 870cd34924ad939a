package dispatch;

import java.util.List;

import app.discover.ui.WatchListAdapter2;

/**
 * Hands a list to a list adapter and redraws it, posted to the UI thread. Kind 3: the sharelist
 * row adapter (WatchListAdapter2) of the connect screen.
 */
public final class AdapterUpdateRunnable implements Runnable {
    public final Object adapter;
    public final List items;
    public final int kind;

    public AdapterUpdateRunnable(Object adapter, List items, int kind) {
        this.adapter = adapter;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            WatchListAdapter2 watchListAdapter = (WatchListAdapter2) adapter;
            watchListAdapter.watchlists = items;
            watchListAdapter.notifyDataSetChanged();
        }
    }
}
