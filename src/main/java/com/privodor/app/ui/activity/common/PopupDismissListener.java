/*
 * Resets the search watcher when its suggestion popup closes. It stores the literal string "null"
 * as the last query and re-runs the tokenizer over the edit text with change handling held off. It
 * then drops the host's list and observer references.
 */
package com.privodor.app.ui.activity.common;

import android.widget.PopupWindow;

import autocomplete.AutoCompleteBase;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final SearchAutoCompleteWatcher owner;

    public PopupDismissListener(SearchAutoCompleteWatcher searchAutoCompleteWatcher) {
        this.owner = searchAutoCompleteWatcher;
    }

    @Override
    public final void onDismiss() {

        owner.lastQuery = "null";

        // Re-apply the current text while change handling is suppressed
        boolean flag = owner.ignoreChanges;
        owner.ignoreChanges = true;
        owner.tokenizer.apply(owner.editText.getText());

        // Restoring the saved flag rather than writing false keeps suppression on if a caller had
        // already switched it on before the dismiss.
        owner.ignoreChanges = flag;

        AutoCompleteBase baseActivity = (AutoCompleteBase) owner.host;
        baseActivity.recyclerView = null;
        baseActivity.observer = null;
    }
}
