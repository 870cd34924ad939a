package app.tasks;

import android.view.View;

import com.privodor.app.ui.fragment.AdvanceSearchFragment;

/**
 * Runs a step chosen by kind; target must be of the type that kind casts it to. Kind 3 closes the
 * advanced search's filter panel once its slide-out has played: the panel is emptied and hidden.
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
            default:
                return;
        }
    }
}
