/*
 * Callback for a network request on the custom bundle summary screen: a non-null reply stores its
 * integer "data" value as the fragment's retryCount and binds it, with the back and share icons,
 * through a new InviteRequest; failures are ignored.
 */
package app.listeners;

import app.requests.InviteRequest;
import app.model.JsonResponse;
import app.network.ResponseCallback;

import com.privodor.app.ui.fragment.CustomBundleSummaryFragment;

import java.util.Objects;

public final class CustomBundleResponseListener implements ResponseCallback {

    public final CustomBundleSummaryFragment fragment;

    public CustomBundleResponseListener(CustomBundleSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onResponse(JsonResponse jsonResponse) {
        CustomBundleSummaryFragment fragment = this.fragment;

        if (jsonResponse != null) {
            fragment.retryCount = jsonResponse.get("data").getAsInt();
            InviteRequest inviteRequest = new InviteRequest();
            Objects.requireNonNull(fragment);
            // Unlike the actor/director callback, this passes a fixed 0 as the first bind
            // argument, not a profile state.
            inviteRequest.bind(0,
                    fragment.retryCount,
                    fragment.binding.backIcon,
                    fragment.binding.shareIcon);
        }
    }
}
