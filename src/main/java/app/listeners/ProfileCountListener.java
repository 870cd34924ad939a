/*
 * Applies a fetched count to MoreProfileFragment and shows or hides its container. A null response
 * or a failure leaves the view unchanged.
 */
package app.listeners;

import android.view.View;

import com.privodor.app.ui.fragment.MoreProfileFragment;

import app.model.JsonResponse;

public final class ProfileCountListener implements app.network.ResponseCallback {
    public final MoreProfileFragment fragment;

    public ProfileCountListener(MoreProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(JsonResponse jsonResponse) {
        if (jsonResponse != null) {

            int data_count = jsonResponse.get("data").getAsInt();
            // Only a positive count replaces visibleCount. Zero or a negative count keeps the
            // earlier value.
            if (data_count > 0) {
                this.fragment.visibleCount = data_count;

                // visibleCount is positive at this point, so the container always becomes visible.
                if (this.fragment.visibleCount > 0 || this.fragment.profileFlag > 0) {
                    this.fragment.binding.container.setVisibility(View.VISIBLE);
                }

            } else {
                // The container stays visible if an earlier count or profileFlag is positive. For
                // example, count 0 with visibleCount 3 keeps it shown, while count 0 with both at
                // zero hides it.
                if (this.fragment.visibleCount > 0 || this.fragment.profileFlag > 0) {
                    this.fragment.binding.container.setVisibility(View.VISIBLE);
                } else {
                    this.fragment.binding.container.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public final void onFailure(java.lang.Throwable th) {
        // no-op
    }
}
