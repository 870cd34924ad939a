package adapters;

import android.view.View;

import com.privodor.app.ui.fragment.Feedv2Fragment;

/**
 * Click handler whose kind selects the branch; the target must be the type that branch casts to.
 * Kind 2 is the search button of the feed's cinematch section: it opens search as the toolbar's
 * search does.
 */
public final class CinematchSearchClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CinematchSearchClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                ((Feedv2Fragment) target).openSearch(view);
                break;
        }
    }
}
