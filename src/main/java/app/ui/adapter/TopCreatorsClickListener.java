/*
 * A stateless tap handler shared through INSTANCE. It opens the actor/director destination with a
 * bundle built from the "type" and "top_creators" pair. It uses the same slide enter, exit and
 * pop-exit animations as the other list navigations.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;

import navigation.NavigationHelper;

import com.privodor.app.R;

public final class TopCreatorsClickListener implements View.OnClickListener {

    public static final TopCreatorsClickListener INSTANCE = new TopCreatorsClickListener();

    @Override
    public void onClick(View v) {


        Bundle bundleList = androidx.activity.f_2.b("type","top_creators");

        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                .setPopExitAnim(R.anim.slide_out1).build();

        NavigationHelper.findNavController(v).navigate(R.id.nav_actor_director,bundleList,navOptions);

    }
}
