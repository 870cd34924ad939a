package app.listeners;

import android.view.View;

import com.privodor.app.ui.fragment.ChatFragment;
import com.privodor.app.ui.fragment.ExploreFragment;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.WatchListMoviesFragment;
import com.privodor.app.ui.fragment.newui.FreeFragment;

/**
 * `type` picks the action: 0 opens chat tab 1, 1 opens "trending", 2 opens feed tab 3, 3 is the
 * second option, 4 opens FreeFragment "newly_added" from 0. (A card-list click merged in as another
 * type is not built here.)
 */
public final class ClickDispatcherTwo implements View.OnClickListener {
    public final int type;
    public final Object target;


    public ClickDispatcherTwo(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((ChatFragment) this.target).setTabMode(1);
                return;
            case 1:
                ExploreFragment exploreFragment = (ExploreFragment) this.target;
                // Trending opens at position 0.
                exploreFragment.openMoreSection("trending", 0);
                return;
            case 2:
                ((Feedv2Fragment) this.target).selectTab(3);
                return;
            case 3:
                ((WatchListMoviesFragment) this.target).openManageMembers();
                return;
            case 4:
                ((FreeFragment) this.target).openMoreSection(view, "newly_added", 0);
                return;
        }
    }

}
