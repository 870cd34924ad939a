package app.media;

import com.privodor.app.ui.fragment.MediaSearchFragment;

/**
 * Runs a step chosen by kind; target must be of the type that kind casts it to. Kind 1 is the
 * title search's delayed start: it searches the typed text from the first page, unless a search
 * is loading or another edit came within the delay (that edit's own run searches then).
 */
public final class StartSearchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public StartSearchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                MediaSearchFragment fragment = (MediaSearchFragment) this.target;
                if (!fragment.isLoading && System.currentTimeMillis() - fragment.lastTextChangeTime >= MediaSearchFragment.DELAY_MS) {
                    fragment.isLoading = true;
                    fragment.openMediaDetail(fragment.binding.searchInput.getText().toString());
                }
                return;
            default:
                return;
        }
    }
}
