/*
 * Suggestion-host callback that keeps a reference to its search watcher and declares no methods of
 * its own.
 */
package com.privodor.app.ui.activity.common;

public final class ResultCallback implements SuggestionHost.Callback<Object> {

    public final SearchAutoCompleteWatcher owner;

    public ResultCallback(SearchAutoCompleteWatcher searchAutoCompleteWatcher) {
        this.owner = searchAutoCompleteWatcher;
    }
}
