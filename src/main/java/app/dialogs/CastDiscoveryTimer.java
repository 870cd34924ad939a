/*
 * Waits about one second and then starts Cast route discovery for a RouteChooser. On finish it
 * builds a MediaRouteSelector for the app's Cast application id and registers a new callback with
 * the router. It then refreshes the routes and swaps the loading bar for the tile list. The
 * owner's router, callback and selector fields are assigned here.
 */
package app.dialogs;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.privodor.app.R;

import java.util.ArrayList;

public final class CastDiscoveryTimer extends CountDownTimer {

    public final RouteChooser owner;

    public CastDiscoveryTimer(RouteChooser owner) {
        // Total time and tick interval are both 1000 ms, so onFinish runs once after about a
        // second and the empty onTick adds nothing.
        super(1000, 1000);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        owner.router = MediaRouter.getInstance(owner.context);
        owner.callback = owner.new MediaRouterCallback();
        String category = CastMediaControlIntent.categoryForCast(owner.context.getString(R.string.cast_application_id));

        if (category == null) {
            throw new IllegalArgumentException("category must not be null");
        } else {
            // The list is freshly created, so the contains check always passes and the list holds
            // exactly the one Cast category.
            ArrayList<String> categories = new ArrayList<>();

            if (!categories.contains(category)) {
                categories.add(category);
            }

            Bundle bundle = new Bundle();

            // controlCategories is the bundle key that MediaRouteSelector.fromBundle reads the
            // categories from.
            bundle.putStringArrayList("controlCategories", categories);

            owner.selector = MediaRouteSelector.fromBundle(bundle);

            owner.router.removeCallback(owner.callback);
            // Flag 1 is MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN, which makes the router
            // actively scan for matching routes.
            owner.router.addCallback(owner.selector, owner.callback, 1);
            owner.refreshRoutes();

            owner.layout.loadingBar.setVisibility(View.GONE);
            owner.layout.tileList.setVisibility(View.VISIBLE);
        }
    }
}
