package androidx.appcompat.widget;

import com.privodor.app.ui.fragment.SearchFragment;

/**
 * Runs a step chosen by kind; target must be of the type that kind casts it to. Kind 4 is the
 * search screen's delayed start: it asks for the typed text's suggestions from the page the screen
 * set, unless a search is loading or another keystroke came within the 500 ms delay (that
 * keystroke's own run searches then).
 */
public final class a1_2 implements Runnable {
    public final int kind;
    public final Object target;

    public a1_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                SearchFragment fragment = (SearchFragment) this.target;
                if (!fragment.isLoading && System.currentTimeMillis() - fragment.lastKeystrokeTime >= 500L) {
                    fragment.isLoading = true;
                    fragment.fetchSuggestions(SearchFragment.binding.etInput.getText().toString());
                }
                return;
            default:
                return;
        }
    }
}
