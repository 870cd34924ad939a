package listeners;

import android.view.View;

import androidx.navigation.NavOptions;

import com.privodor.app.R;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.Feedv2Fragment;

import navigation.NavigationHelper;

/**
 * Click handler whose kind selects the branch; the target must be the type that branch casts to.
 * Kind 3 is the feed banner's "update profile" card: it opens the user's own profile, as the
 * feed's profile picture does.
 */
public final class UpdateProfileClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public UpdateProfileClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                Feedv2Fragment fragment = (Feedv2Fragment) target;
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                NavigationHelper.findNavController((DashboardActivity) fragment.context).navigate(R.id.nav_bottom_profile, null, navOptions);
                break;
        }
    }
}
