package dialogs;

import android.view.View;

import androidx.navigation.NavOptions;

import com.privodor.app.R;
import navigation.NavigationHelper;

import com.privodor.app.ui.fragment.Feedv2Fragment;

/**
 * Click handler whose kind selects the branch; the target must be the type that branch casts to.
 * Kind 1 is the feed's "latest activity" card: it opens the activity of the people the user follows.
 */
public final class LatestActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public LatestActivityClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                Feedv2Fragment f = (Feedv2Fragment) target;
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController(view).navigate(R.id.nav_notification, null, navOptions);
                break;
            }
        }
    }
}
