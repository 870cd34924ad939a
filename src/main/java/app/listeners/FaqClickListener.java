package app.listeners;

import android.view.View;

import com.privodor.app.R;

import navigation.NavigationHelper;

public final class FaqClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // The arguments are positional: no single-top, no restore, popUpTo -1 so nothing is
        // popped, then the enter, exit, pop-enter and pop-exit animations.
        androidx.navigation.NavOptions navOptionsBuilder = new androidx.navigation.NavOptions(
                false,
                false,
                -1,
                false,
                false,
                R.anim.slide_out_right,
                R.anim.slide_in,
                0,
                R.anim.slide_out1
        );
        NavigationHelper.findNavController(view).navigate(R.id.nav_faq_fragment, null, navOptionsBuilder);
    }
}
