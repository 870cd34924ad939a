package runnable;

import com.privodor.app.ui.fragment.RecommendationFragment;

/**
 * Runs a screen's delayed step on the main thread; kind picks it. Kind 5: the recommendation
 * search sends the typed text once typing has paused for the 300 ms the screen waits (a later
 * keystroke's own run sends it then).
 */
public final class MainThreadRunnable2 implements Runnable {
    public final Object target;
    public final int kind;

    public MainThreadRunnable2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            RecommendationFragment fragment = (RecommendationFragment) target;
            if (System.currentTimeMillis() - fragment.lastTypingTime >= 300L) {
                fragment.searchContent(fragment.binding.searchInput.getText().toString());
            }
        }
    }
}
