package com.privodor.app.dispatch;

import java.util.List;

import app.ui.adapter.SearchResultsAdapter;

/**
 * A list update run on the UI thread; kind picks the work. Kind 2 shows the watchlists a search
 * found (target: the SearchResultsAdapter in watchlist mode, argument: the watchlists).
 */
public final class WatchlistRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public WatchlistRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                SearchResultsAdapter adapter = (SearchResultsAdapter) this.target;
                List items = (List) this.argument;
                adapter.watchlistItems.clear();
                adapter.watchlistItems.addAll(items);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
