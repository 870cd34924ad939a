/*
 * A Runnable that does one screen action per kind. Kind 2 asks the registration presenter's view
 * to open the OTP screen, kind 3 advances a search screen's per-second stay counter, and kind 4
 * raises the soft keyboard for the search input.
 */
package androidx.activity;

import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import com.privodor.app.ui.activity.auth.RegisterActivity;
import com.privodor.app.ui.fragment.AdvanceSearchFragment;
import com.privodor.app.ui.fragment.SearchHistoryFragment;


/**
 * Runs one of several unrelated actions picked by c; d must be of the type that branch casts to.
 * (Three library tasks merged into this class as further kinds, 1 among them, are not built here.)
 */
public final class j_2 implements Runnable {
    public final int c;
    public final Object d;

    public j_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void run() {
        switch (this.c) {
            // Goes through the presenter's view reference, so the view must still be set when this
            // runs.
            case 2:
                ((RegisterActivity) this.d).presenter.view.get().openOtpScreen();
                return;
            case 3:
                AdvanceSearchFragment advanceSearchFragment = (AdvanceSearchFragment) this.d;
                // Each run adds one to the stay counter. Removing scrollResetRunnable before
                // posting it again one second later keeps a single pending copy, and a null
                // handler or runnable ends the ticking.
                advanceSearchFragment.stayTimeSeconds++;
                StringBuilder sb = new StringBuilder();
                g.g(sb, advanceSearchFragment.stayTimeSeconds, "", "Timer");
                Handler handler = advanceSearchFragment.handler;
                if (handler != null && advanceSearchFragment.scrollResetRunnable != null) {
                    handler.removeCallbacks(advanceSearchFragment.scrollResetRunnable);
                    advanceSearchFragment.handler.postDelayed(advanceSearchFragment.scrollResetRunnable, 1000L);
                    return;
                }
                return;
            case 4:
                // input_method is the system service name for InputMethodManager, which makes the
                // cast hold; flags 0 ask for a plain show on the shared search input.
                SearchHistoryFragment searchHistoryFragment = (SearchHistoryFragment) this.d;
                ((InputMethodManager) searchHistoryFragment.context.getSystemService("input_method")).showSoftInput(SearchHistoryFragment.tabbedActivityBinding.searchInput, 0);
                return;
            // Kinds other than 2, 3 and 4 do nothing.
            default:
                return;
        }
    }
}
