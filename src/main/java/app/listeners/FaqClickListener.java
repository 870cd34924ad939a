package app.listeners;

import android.view.View;

import com.privodor.app.R;

import navigation.NavigationHelper;

public final class FaqClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // No single-top and nothing popped: only the enter, exit, pop-enter and pop-exit animations.
        androidx.navigation.NavOptions navOptionsBuilder = new androidx.navigation.NavOptions.Builder().setEnterAnim(R.anim.slide_out_right)
                .setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(view).navigate(R.id.nav_faq_fragment, null, navOptionsBuilder);
    }
}
