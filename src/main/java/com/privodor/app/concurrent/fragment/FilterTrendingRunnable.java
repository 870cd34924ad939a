package com.privodor.app.concurrent.fragment;

import java.util.List;

import app.ui.adapter.SearchResultsAdapter;

/**
 * A list update run on the UI thread; kind picks the work. Kind 3 shows the trending results that
 * match a query (target: the SearchResultsAdapter, argument: the results, extra: the query, which
 * the rows highlight).
 */
public final class FilterTrendingRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public FilterTrendingRunnable(Object target, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                SearchResultsAdapter adapter = (SearchResultsAdapter) this.target;
                List items = (List) this.argument;
                adapter.query = (String) this.extra;
                adapter.trendingItems.clear();
                adapter.trendingItems.addAll(items);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
