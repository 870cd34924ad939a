package androidx.activity;

import android.os.Handler;

import asyncqueue.TaskQueue;

import com.privodor.app.ui.fragment.BrowserFragment;
import com.privodor.app.ui.fragment.MoreFragment;
import com.privodor.app.ui.fragment.SearchHistoryFragment;
import com.google.android.exoplayer2.ui.c_2;

import completion.CompletionHandle;

import indexing.IndexBackfillRunner;

import logging.LogUtil;

import suppliers.SupplierSwitch;

/**
 * There is no case 0, so kinds 0 and 6 both reach the backfill branch and need a BackfillScheduler
 * in d.
 */
public final class m_2 implements Runnable {
    public final int c;
    public final Object d;

    public m_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void run() {
        int kind = this.c;
        int i = 1;
        switch (kind) {
            case 1:
                ((CompletionHandle) this.d).signal.complete(null);
                return;
            case 2:
                BrowserFragment browserFragment = (BrowserFragment) this.d;
                browserFragment.tickCount++;
                StringBuilder sb = new StringBuilder();
                g.g(sb, browserFragment.tickCount, "", "Timer");
                Handler handler = browserFragment.handler;
                if (handler != null && browserFragment.timerTask != null) {
                    handler.removeCallbacks(browserFragment.timerTask);
                    // Reposting after removal keeps one pending timerTask, ticking once per 1000
                    // ms while handler and task are set.
                    browserFragment.handler.postDelayed(browserFragment.timerTask, 1000L);
                    return;
                }
                return;
            case 3:
                MoreFragment moreFragment = (MoreFragment) this.d;
                // Badge count of the active filters
                int baseCount = moreFragment.mediaTypeFilter.equals("all") ? 2 : i;
                int size = moreFragment.platformAdapter.selectedItems.size() + baseCount;
                int size2 = moreFragment.genreAdapter.selectedItems.size() + size;
                int filterCount = moreFragment.languageAdapter.selectedItems.size() + size2;
                if (moreFragment.seenFilter != null) {
                    filterCount++;
                }
                if (filterCount == 0) {
                    moreFragment.binding.filterCountText.setVisibility(8);
                } else {
                    moreFragment.binding.filterCountText.setText("" + filterCount);
                    // 0 is View.VISIBLE and 8, used elsewhere, is View.GONE.
                    moreFragment.binding.filterCountText.setVisibility(0);
                }
                moreFragment.binding.overlayContainer.removeAllViews();
                moreFragment.binding.overlayContainer.setVisibility(8);
                return;
            case 4:
                SearchHistoryFragment searchHistoryFragment = (SearchHistoryFragment) this.d;
                // Searches only when no search is running and the text has been unchanged for at
                // least 500 ms. Paging restarts at firstPage, and old results are cleared before
                // the query.
                if (!searchHistoryFragment.isSearching && System.currentTimeMillis() - searchHistoryFragment.lastTextChangeTime >= 500) {
                    searchHistoryFragment.isSearching = true;
                    searchHistoryFragment.page = searchHistoryFragment.firstPage;
                    searchHistoryFragment.searchResults.clear();
                    searchHistoryFragment.searchQuery(SearchHistoryFragment.binding.searchEditText.getText().toString());
                    return;
                }
                return;
            case 5:
                ((c_2) this.d).c();
                return;
            default:
                IndexBackfillRunner.BackfillScheduler scheduler = (IndexBackfillRunner.BackfillScheduler) this.d;
                IndexBackfillRunner runner = scheduler.owner;
                // The backfill runs in one persistence transaction and the number of documents it
                // wrote is logged.
                LogUtil.log(1, "IndexBackfiller", "Documents written: %s", ((Integer) runner.persistence.runTransaction("Backfill Indexes", new SupplierSwitch(runner, 7))).intValue());
                long delay = IndexBackfillRunner.backfillDelayMs;
                // Runs this task again after the delay
                scheduler.queue.scheduleAfterDelay(TaskQueue.TimerKind.INDEX_BACKFILL, delay, new m_2(scheduler, 6));
                return;
        }
    }
}
