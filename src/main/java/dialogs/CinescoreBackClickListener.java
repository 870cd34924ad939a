package dialogs;

import android.view.View;

import navigation.NavigationHelper;

import com.privodor.app.ui.fragment.Feedv2Fragment;

/**
 * Click handler whose kind selects the branch; the target must be the type that branch casts to.
 * Kind 1 is the back arrow of the feed's cinescore tab, shown when the tab was opened on its own: it leaves the screen.
 */
public final class CinescoreBackClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CinescoreBackClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                Feedv2Fragment f = (Feedv2Fragment) target;
                NavigationHelper.findNavController(view).popBackStack();
                break;
            }
        }
    }
}
