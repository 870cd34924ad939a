/*
 * Stores the integer data of a response as the fragment's loadCount. It then passes itemsPerPage,
 * that count and the close-filter and filter icons to a new InviteRequest.
 */
package app.listeners;

import app.model.JsonResponse;

import com.privodor.app.ui.fragment.MySubcriptionFragment;

import app.requests.InviteRequest;
import app.network.ResponseCallback;

public final class MySubscriptionCountCallback implements ResponseCallback {

    public final MySubcriptionFragment fragment;

    public MySubscriptionCountCallback(MySubcriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onResponse(JsonResponse response) {
        // A null response changes nothing.
        if (response != null) {
            fragment.loadCount = response.get("data").getAsInt();

            new InviteRequest().bind(
                    fragment.itemsPerPage,
                    fragment.loadCount,
                    fragment.binding.ivCloseFilter,
                    fragment.binding.ivFilter
            );
        }
    }
}
