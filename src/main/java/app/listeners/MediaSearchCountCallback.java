/*
 * Reads a count from a response's data member and stores a positive count in totalPages. It shows
 * the clear button while totalPages or maxSelectable is positive, and hides it otherwise.
 */
package app.listeners;

import app.model.JsonResponse;

import android.view.View;

import com.privodor.app.ui.fragment.MediaSearchFragment;

import app.network.ResponseCallback;

public final class MediaSearchCountCallback implements ResponseCallback {
    public final MediaSearchFragment fragment;

    public MediaSearchCountCallback(MediaSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Throwable th) {}

    @Override
    public final void onResponse(JsonResponse response) {
        if (response != null) {
            int count = response.get("data").getAsInt();
            // A zero or negative count keeps the previous totalPages. For example, an earlier 4
            // followed by 0 leaves totalPages at 4 and the button visible.
            if (count > 0) {
                fragment.totalPages = count;
                if (count > 0 || fragment.maxSelectable > 0) {
                    fragment.binding.clearButton.setVisibility(View.VISIBLE);
                }
            } else if (fragment.totalPages > 0 || fragment.maxSelectable > 0) {
                fragment.binding.clearButton.setVisibility(View.VISIBLE);
            } else {
                fragment.binding.clearButton.setVisibility(View.GONE);
            }
        }
    }
}
