package app.tasks;

import android.view.View;

import com.privodor.app.ui.fragment.AdvanceSearchFragment;
import com.privodor.app.ui.fragment.DealsFragment;

/**
 * Runs a step chosen by kind; target must be of the type that kind casts it to. Kind 3 closes the
 * advanced search's filter panel once its slide-out has played: the panel is emptied and hidden.
 * Kind 4 runs the deals screen's search once typing has paused for 500 ms: the first page of
 * bundle items matching the query.
 */
public final class DelayedAdvanceSearchAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAdvanceSearchAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                AdvanceSearchFragment.binding.contentFrame.removeAllViews();
                AdvanceSearchFragment.binding.contentFrame.setVisibility(View.GONE);
                return;
            case 4: {
                DealsFragment fragment = (DealsFragment) this.target;
                // A later keystroke posts its own run; only the one after the pause searches.
                if (System.currentTimeMillis() - fragment.lastActionTime >= 500L) {
                    fragment.searchText = fragment.binding.inputSearch.getText().toString().trim();
                    fragment.fetchBundleItems(fragment.selectedPlanType, fragment.tilePage, fragment.searchText);
                }
                return;
            }
            default:
                return;
        }
    }
}
