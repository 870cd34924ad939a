package app.listeners;

import android.view.View;

import com.privodor.app.ui.fragment.ChatFragment;
import com.privodor.app.ui.fragment.ExploreFragment;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.WatchListMoviesFragment;

/**
 * `type` picks the action: 0 opens chat tab 0, 1 opens Explore "top_10" from page 0, 2 opens feed
 * tab 2, 3 is the watch list's first option. (A card-list click merged in as another type is not
 * built here.)
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;


    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((ChatFragment) this.target).setTabMode(0);
                return;
            case 1:
                ((ExploreFragment) this.target).openMoreSection("top_10", 0);
                return;
            case 2:
                ((Feedv2Fragment) this.target).selectTab(2);
                return;
            case 3:
                ((WatchListMoviesFragment) this.target).onClick(view);
                return;
        }
    }

}
