/*
 * Lists media routes in a bottom sheet. show() builds the sheet, hides the list behind a loading
 * bar and starts a CastDiscoveryTimer. MediaRouterCallback handles each added, removed or changed
 * route by storing the router and calling refreshRoutes, and it closes the sheet when a route is
 * selected or unselected. refreshRoutes filters and sorts the router's routes, then shows either
 * the list or the fallback posterCard.
 */
package app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.ClickHandler;
import com.privodor.app.R;

import app.ui.adapter.RouteAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.TileListBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

public final class RouteChooser implements RouteAdapter.RouteAdapterListener {

    public Context context;
    public MediaRouterCallback callback;
    /**
     * Assigned only by MediaRouterCallback events; refreshRoutes dereferences it, so it must not
     * run before the first event.
     */
    public MediaRouter router;
    /**
     * Not set by any method of this class; refreshRoutes passes it to matchesSelector, so it must
     * be assigned before the first refresh.
     */
    public MediaRouteSelector selector;
    public RouteAdapter adapter;
    public BottomSheetDialog dialog;
    public TileListBinding layout;
    public CastDiscoveryTimer helper;
    public RouteChooserListener listener;

    public RouteChooser(final Context context, final RouteChooserListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Shows the chooser sheet (bottomsheet_cast_devices): the Cast routes found after a second's
     * scan, the refresh button (ClickHandler kind 1) and the scan-the-TV card (MultiActionClickListener
     * kind 0, the TV's code sheet); closing the sheet stops listening to the router.
     */
    public final void show() {
        dialog = new BottomSheetDialog(context, R.style.NoBackgroundDialogTheme);
        layout = (TileListBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottomsheet_cast_devices, null, false);
        dialog.setContentView(layout.getRoot());
        adapter = new RouteAdapter(context, this);
        layout.tileList.setLayoutManager(new LinearLayoutManager(context));
        layout.tileList.setAdapter(adapter);
        helper = new CastDiscoveryTimer(this);
        layout.tileImage.setOnClickListener(new ClickHandler(this, 1));
        layout.posterCard.setOnClickListener(new MultiActionClickListener(this, 0));
        dialog.setOnDismissListener(new DialogDismissListener(this));
        dialog.show();
        // Done after dialog.show(); refreshRoutes later switches between the list and posterCard
        // but does not touch loadingBar.
        layout.tileList.setVisibility(View.GONE);
        layout.loadingBar.setVisibility(View.VISIBLE);
        helper.start();
    }

    /**
     * Uses dialog without a null check, so events must only arrive after show() has created it.
     */
    public final class MediaRouterCallback extends MediaRouter.Callback {
        @Override
        public final void onRouteAdded(final MediaRouter router, final MediaRouter.RouteInfo route) {
            RouteChooser.this.router = router;
            refreshRoutes();
        }

        @Override
        public final void onRouteRemoved(final MediaRouter router, final MediaRouter.RouteInfo route) {
            RouteChooser.this.router = router;
            refreshRoutes();
        }

        @Override
        public final void onRouteChanged(final MediaRouter router, final MediaRouter.RouteInfo route) {
            RouteChooser.this.router = router;
            refreshRoutes();
        }

        @Override
        public final void onRouteSelected(final MediaRouter router, final MediaRouter.RouteInfo route, int reason) {
            dialog.dismiss();
        }

        @Override
        public final void onRouteUnselected(final MediaRouter router, final MediaRouter.RouteInfo route, int reason) {
            dialog.dismiss();
        }
    }

    public final void refreshRoutes() {
        // Works on a copy so that routes can be removed from it.
        List<MediaRouter.RouteInfo> routes = new ArrayList<>(router.getRoutes());

        // Keep only enabled routes matching the selector that are neither the router's current route nor of type 3
        for (int i = routes.size() - 1; i >= 0; --i) {
            final MediaRouter.RouteInfo route = routes.get(i);

            // The default route is compared by reference.
            if (router.getDefaultRoute() != route && route.getDeviceType() != 3 && route.isEnabled() && route.matchesSelector(selector)) {
                continue;
            }

            routes.remove(i);
        }

        // Sorted case-insensitively by name, for example "bedroom TV" before "Kitchen".
        Collections.sort(routes, RouteNameComparator.INSTANCE);

        // With no routes left, the adapter keeps its previous items, but the list is hidden and
        // posterCard is shown instead.
        if (routes.size() > 0) {
            adapter.routes.clear();
            adapter.routes.addAll(routes);
            adapter.notifyDataSetChanged();

            layout.posterCard.setVisibility(View.GONE);
            layout.tileList.setVisibility(View.VISIBLE);
        } else {
            layout.tileList.setVisibility(View.GONE);
            layout.posterCard.setVisibility(View.VISIBLE);
        }
    }

    public static final class RouteNameComparator implements Comparator<MediaRouter.RouteInfo> {
        public static final RouteNameComparator INSTANCE = new RouteNameComparator();

        @Override
        public final int compare(MediaRouter.RouteInfo lhs, MediaRouter.RouteInfo rhs) {
            // Names that differ only in case compare equal, and Collections.sort is stable, so
            // such routes keep the router's order.
            return lhs.getName().compareToIgnoreCase(rhs.getName());
        }
    }

    public interface RouteChooserListener {

    }

}
