package app.dialogs;

import android.content.Context;
import android.view.View;

import app.ui.adapter.RouteAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.TileListBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import l5.l_2;
import l5.m_2;

/**
 * Bottom-sheet chooser that keeps adapter.routes in step with the router callbacks. Callbacks a, b
 * and c replace the router field before they rebuild the list.
 */
public final class RouteChooser implements RouteAdapter.RouteAdapterListener {

    public Context context;
    public MediaRouterCallback callback;
    public m_2 router;
    public l_2 selector;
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
     * Callbacks a, b and c store the router they are given and rebuild the list. Callbacks d and e
     * only dismiss, so dialog must be set before either can fire.
     */
    public final class MediaRouterCallback extends m_2.a_2 {
        @Override
        public final void a(final m_2 router, final m_2.g route) {
            RouteChooser.this.router = router;
            refreshRoutes();
        }

        @Override
        public final void b(final m_2 router, final m_2.g route) {
            RouteChooser.this.router = router;
            refreshRoutes();
        }

        @Override
        public final void c(final m_2 router, final m_2.g route) {
            RouteChooser.this.router = router;
            refreshRoutes();
        }

        @Override
        public final void d(final m_2 router, final m_2.g route, int reason) {
            dialog.dismiss();
        }

        @Override
        public final void e(final m_2.g route, int reason) {
            dialog.dismiss();
        }
    }

    /**
     * Requires router, selector, adapter and layout to be set, or this throws
     * NullPointerException.
     */
    public final void refreshRoutes() {
        // Works on a new ArrayList, so removing entries here leaves the collection from router.f()
        // untouched.
        List<m_2.g> routes = new ArrayList<>(router.f());

        // Keep only enabled routes matching the selector that are neither the router's current route nor of type 3
        for (int i = routes.size() - 1; i >= 0; --i) {
            // Walking from the end keeps the indices of entries not yet visited valid after
            // remove(i).
            final m_2.g route = routes.get(i);

            m_2.b();
            if (m_2.d().f() != route && route.m != 3 && route.g && route.f(selector)) {
                continue;
            }

            routes.remove(i);
        }

        // Sorts by d without regard to case, so "apple" comes before "Banana".
        Collections.sort(routes, RouteNameComparator.INSTANCE);

        // With zero routes the adapter keeps its earlier entries. Only the visibility switches to
        // the empty text.
        if (routes.size() > 0) {
            adapter.routes.clear();
            adapter.routes.addAll(routes);
            adapter.notifyDataSetChanged();

            layout.emptyText.setVisibility(View.GONE);
            layout.routeList.setVisibility(View.VISIBLE);
        } else {
            layout.routeList.setVisibility(View.GONE);
            layout.emptyText.setVisibility(View.VISIBLE);
        }
    }

    public static final class RouteNameComparator implements Comparator<m_2.g> {
        public static final RouteNameComparator INSTANCE = new RouteNameComparator();

        @Override
        public final int compare(m_2.g lhs, m_2.g rhs) {
            // Both routes must have a non-null d, or this throws NullPointerException.
            return lhs.d.compareToIgnoreCase(rhs.d);
        }
    }

    public interface RouteChooserListener {

    }

}
