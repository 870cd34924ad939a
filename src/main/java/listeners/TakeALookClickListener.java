package listeners;

import android.view.View;

import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.Feedv2Fragment;

/**
 * Click handler whose kind selects the branch; the target must be the type that branch casts to.
 * Kind 3 is the feed banner's "take a look" card: it opens Explore through the dashboard.
 */
public final class TakeALookClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public TakeALookClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                ((DashboardActivity) ((Feedv2Fragment) target).context).openExplore();
                break;
        }
    }
}
