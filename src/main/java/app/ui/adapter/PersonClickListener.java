/*
 * Opens a person's detail screen from a search result, first logging an analytics event with the
 * person's name and "search" as the referring page. The uuid, name and fixed type "actor" go in a
 * bundle to the actor detail destination through the dashboard's nav host.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavOptions;

import com.privodor.app.R;
import com.privodor.app.data.model.search.PersonModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;

import navigation.NavigationHelper;

import java.util.Objects;

public final class PersonClickListener implements View.OnClickListener {
    public final PersonAdapter owner;
    public final PersonModel person;

    public PersonClickListener(PersonAdapter owner, PersonModel person) {
        this.owner = owner;
        this.person = person;
    }

    @Override
    public final void onClick(View view) {
        PersonAdapter adapter = this.owner;
        PersonModel model = this.person;
        // Throws before the try if the owning adapter is null.
        Objects.requireNonNull(adapter);
        // Everything below is inside one try, so a failed analytics call or a context that is not
        // a DashboardActivity skips navigation and only prints the stack trace.
        try {
            Properties properties = new Properties();
            properties.addAttribute("actor_name", model.getName());
            properties.addAttribute("ref_page", "search");
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(adapter.context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Celebrity", properties);
            Bundle bundle = new Bundle();
            // The uuid is turned into text because the destination reads cast_id as a string.
            bundle.putString("cast_id", String.valueOf(model.getUuid()));
            bundle.putString("actor_name", model.getName());
            bundle.putString("type", "actor");
            NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();

            NavigationHelper.findNavController(((DashboardActivity) adapter.context).findViewById(R.id.nav_host_fragment))
                    .navigate(R.id.nav_actor_detail, bundle, navOptions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
