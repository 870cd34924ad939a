/*
 * One click handler serves two list adapters and picks its behaviour by the kind given at
 * construction. For a route row it acts only if the route is enabled: it closes the route
 * chooser's dialog when that dialog exists and is open, then passes the route to the detail
 * fragment. For a pending-request row it reports a decline to the adapter's listener, along with
 * the adapter's list type and its outgoing flag.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.data.model.watchlist.PendingRequestModel;
import com.privodor.app.ui.fragment.MovieDetailFragment;

import java.util.Objects;

import app.dialogs.RouteChooser;
import androidx.mediarouter.media.MediaRouter;

public final class ActionClickListener9 implements View.OnClickListener {

    public final int kind;
    public final RecyclerView.Adapter parent;
    public final Object item;

    public ActionClickListener9(RecyclerView.Adapter parent, Object item, int kind) {
        this.kind = kind;
        this.parent = parent;
        this.item = item;
    }

    // kind 0: route list row; any other kind: pending request row.
    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                // These casts assume the constructor got an adapter and item that match the kind,
                // and a mismatch fails here with a ClassCastException.
                RouteAdapter routeAdapter = (RouteAdapter) parent;
                MediaRouter.RouteInfo route = (MediaRouter.RouteInfo) item;
                RouteChooser chooser = (RouteChooser) routeAdapter.callback;
                Objects.requireNonNull(chooser);
                if (route.isEnabled()) {
                    Dialog dialog = chooser.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        chooser.dialog.dismiss();
                    }
                    ((MovieDetailFragment) chooser.listener).onRouteSelected(route);
                }
                return;
            }
            default: {
                PendingRequestAdapter adapter = (PendingRequestAdapter) parent;
                PendingRequestModel request = (PendingRequestModel) item;
                adapter.listener.onDecline(request, adapter.listType, adapter.outgoing);
                return;
            }
        }
    }
}
