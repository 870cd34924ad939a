/*
 * Handles a tap on an actor entry by recording an analytics event, then opening the actor detail
 * screen. The event names the actor and gives the search page as referrer. The detail screen
 * receives the cast id and the name. The fragment, cast id and name are fixed when the listener is
 * built, so each row needs its own instance.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.moengage.core.Properties;

import analytics.AnalyticsTracker;
import androidx.navigation.NavOptions;
import navigation.NavigationHelper;

public final class ActorClickListener implements View.OnClickListener {
    public final String castId;
    public final Feedv2Fragment fragment;
    public final String actorName;

    public ActorClickListener(Feedv2Fragment feedv2Fragment, String castId, String actorName) {
        this.fragment = feedv2Fragment;
        this.castId = castId;
        this.actorName = actorName;
    }

    public final void onClick(View view) {
        Feedv2Fragment feedv2Fragment = this.fragment;
        String castId = this.castId;
        String actorName = this.actorName;
        int selectedTab = Feedv2Fragment.DEFAULT_INDEX;
        Properties properties = new Properties();
        properties.addAttribute("actor_name", actorName);
        properties.addAttribute("ref_page", "search");
        // The event is sent before the navigate call runs, so it is logged even if navigation then
        // fails.
        AnalyticsTracker.getInstance(feedv2Fragment.context).trackEvent("FR3_Celebrity", properties);
        Bundle bundle = new Bundle();
        bundle.putString("cast_id", castId);
        bundle.putString("actor_name", actorName);
        bundle.putString("type", "actor");
        // Enter, exit and pop-exit use slide animations, and pop-enter is given resource 0.
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(view).navigate(R.id.nav_actor_detail, bundle, navOptions);
    }
}
