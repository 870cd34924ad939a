package dialogs;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;

import com.privodor.app.R;
import navigation.NavigationHelper;

import com.privodor.app.ui.fragment.Feedv2Fragment;

/**
 * Click handler whose kind selects the branch; the target must be the type that branch casts to.
 * Kind 3 is the info icon of the feed's cinescore tab: it explains how points are earned.
 */
public final class CinescoreInfoClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CinescoreInfoClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                Feedv2Fragment f = (Feedv2Fragment) target;
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                Bundle bundle = new Bundle();
                bundle.putString("tab", "earn");
                NavigationHelper.findNavController(view).navigate(R.id.nav_how_to_earn, bundle, navOptions);
                break;
            }
        }
    }
}
