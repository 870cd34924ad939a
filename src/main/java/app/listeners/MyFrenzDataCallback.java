/*
 * Response callback for MyFrenzFragment that stores the response's integer data field as
 * pendingCount. It then passes the fragment's unread and pending counts, with two image views from
 * its binding, to a new InviteRequest.
 */
package app.listeners;

import com.privodor.app.ui.fragment.MyFrenzFragment;

import app.databinding.ShimmerRecyclerBinding;
import app.requests.InviteRequest;
import app.model.JsonResponse;
import app.network.ResponseCallback;

public final class MyFrenzDataCallback implements ResponseCallback {

    public final MyFrenzFragment fragment;

    public MyFrenzDataCallback(MyFrenzFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JsonResponse jsonResponse) {
        // A null response changes nothing, and failures are ignored too, so pendingCount keeps its
        // previous value in both cases.
        if (jsonResponse != null) {
            fragment.pendingCount = jsonResponse.get("data").asInt();

            InviteRequest request = new InviteRequest();
            int count = fragment.unreadCount;
            int pending = fragment.pendingCount;
            ShimmerRecyclerBinding b = fragment.binding;
            // unreadCount is read as the fragment holds it; this callback does not update it.
            request.bind(count, pending, b.thumbnailImage, b.arrowImage);
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
    }
}
