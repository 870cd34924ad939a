package deferred;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.newui.FreeFragment;

import app.support.AppUtils;

/**
 * A screen's step run after a delay; kind picks it. Kind 3: once the free screen has reloaded its
 * language row, its genre row reloads from the first genre, newest first.
 */
public final class DeferredTask implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            FreeFragment fragment = (FreeFragment) target;
            // The genre row waits for its list; without genres there is nothing to reload.
            if (fragment.genres == null || fragment.genres.isEmpty()) {
                return;
            }
            fragment.endpoint = "genremedia?genre=" + fragment.genres.get(0).getUuid() + "&show_latest_first=yes";
            fragment.genreItems.clear();
            AppUtils.setPrefixedText(fragment.fragmentContext, fragment.binding.includeItemTwo.titleText, fragment.genres.get(0).getGenre(),
                    fragment.fragmentContext.getResources().getString(R.string.prefix_popular_free) + " ");
            fragment.loadFirstPage(10, "");
        }
    }
}
