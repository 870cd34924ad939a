/*
 * A stateless click handler kept as one shared INSTANCE. Each tap navigates from the tapped view
 * to the actor and director destination, with a Bundle of arguments and the same slide animations
 * the other listeners here use.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;

import com.privodor.app.R;

import navigation.NavigationHelper;

public final class ActorReviewersClickListener implements View.OnClickListener{

    /**
     * Created once in the static block and holds no fields, so the one object can be set on any
     * number of views.
     */
    public static final ActorReviewersClickListener INSTANCE;

    static {
        INSTANCE = new ActorReviewersClickListener();
    }

    @Override
    public final void onClick(View view) {

        Bundle bundle = androidx.activity.f_2.b("type", "top_reviewers");

        NavOptions navOptions = new NavOptions.Builder()
                .setEnterAnim(R.anim.slide_out_right)   // Animation for entering fragment
                .setExitAnim(R.anim.slide_in)     // Animation for exiting fragment
                .setPopEnterAnim(0)                  // No animation for popping back
                .setPopExitAnim(R.anim.slide_out1)       // Animation for popping back
                .build();

        NavigationHelper.findNavController(view).navigate(R.id.nav_actor_director,bundle, navOptions);
    }
}
