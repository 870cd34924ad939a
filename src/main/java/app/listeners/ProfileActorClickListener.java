/*
 * On a click on an actor in a profile, this records an analytics event with the actor's name and
 * "profile" as the referring page. It then navigates to the actor-detail destination. The cast id
 * and name are fixed when the listener is built, so each actor row needs its own instance. The
 * Bundle carries those two values and the type "actor".
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.ProfileFragment;
import com.moengage.core.Properties;

import analytics.AnalyticsTracker;
import navigation.NavigationHelper;

import java.util.Objects;

public final class ProfileActorClickListener implements View.OnClickListener {
  public final ProfileFragment fragment;
  public final String castId;
  public final String actorName;

  public ProfileActorClickListener(ProfileFragment fragment, String castId, String actorName) {
    this.fragment = fragment;
    this.castId = castId;
    this.actorName = actorName;
  }

  @Override
  public void onClick(View view) {
    ProfileFragment f = fragment;
    String cid = castId;
    String name = actorName;
    int i = ProfileFragment.INITIAL_INDEX;
    Objects.requireNonNull(f);
    Properties properties = new Properties();
    properties.addAttribute("actor_name", name);
    properties.addAttribute("ref_page", "profile");
    AnalyticsTracker.getInstance(f.context).trackEvent("FR3_Celebrity", properties);
    Bundle bundle = new Bundle();
    bundle.putString("cast_id", cid);
    bundle.putString("actor_name", name);
    bundle.putString("type", "actor");
    // A pop-enter animation of 0 means no resource is used for that step; the other three
    // transitions use slide animations.
    NavOptions options = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in)
    .setPopEnterAnim(0)
    .setPopExitAnim(R.anim.slide_out1)
    .build();
    NavigationHelper.findNavController(view).navigate(R.id.nav_actor_detail, bundle, options);
  }
}
