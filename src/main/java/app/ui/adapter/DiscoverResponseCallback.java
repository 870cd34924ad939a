/*
 * Handles the reply to a discover request. On a successful HTTP reply it calls onFinish on the
 * view held by the presenter's userSession. If the body's "status" flag is also true, it stores
 * the "data.results" array as a JSON string in the session preferences and navigates the
 * dashboard's nav host to the discover destination with the shared slide animations. A failed call
 * only has its stack trace printed.
 */
package app.ui.adapter;

import androidx.navigation.NavOptions;

import app.network.ApiCall;
import app.network.ApiResponse;
import app.network.ResponseCallback;

import navigation.NavigationHelper;

import com.privodor.app.R;
import com.privodor.app.ui.activity.DashboardActivity;

import java.util.Objects;

import app.model.JsonResponse;

public final class DiscoverResponseCallback implements ResponseCallback<JsonResponse> {

    public final NotificationAdapter presenter;

    public DiscoverResponseCallback(NotificationAdapter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(ApiCall<JsonResponse> call, ApiResponse<JsonResponse> response) {
        if (response.isSuccessful()) {

            // Runs for every successful reply before the status flag is read, so the view is
            // finished even when status is false and no navigation follows.
            this.presenter.userSession.viewRef.get().onFinish();

            NotificationAdapter presenter = this.presenter;
            Objects.requireNonNull(presenter);
            if (response.body != null && response.body.get("status").getAsBoolean()) {
                presenter.userSession.preferences.setPreLoadedReels(response.body.get("data").getAsJsonObject().get("results").getAsJsonArray().toString());

                NavOptions build_nav = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0).setPopExitAnim(R.anim.slide_out1).build();
                // presenter.context must be a DashboardActivity, or this cast throws
                // ClassCastException.
                NavigationHelper.findNavController(((DashboardActivity) presenter.context).findViewById(R.id.nav_host_fragment)).navigate(R.id.nav_discover, null, build_nav);
            }

        }
    }

    @Override
    public final void onFailure(ApiCall<JsonResponse> call, Throwable throwable) {
        throwable.printStackTrace();
    }
}
