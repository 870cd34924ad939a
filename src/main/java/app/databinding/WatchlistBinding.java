/*
 * Binds a screen layout that embeds one included sub-layout. mapBindings fills a 45-slot array
 * using two tables. viewIdMap covers plain views in slots 3 to 44, and includes places the
 * included layout's binding in slot 2, inside the container in slot 1. The constructor casts slots
 * into the FormContentBinding fields, registers searchInclude as a contained binding, and tags the
 * root. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each act on this
 * binding first and then forward to searchInclude, so parent and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import app.callbacks3.ItemActionsPresenter;

public final class WatchlistBinding extends FormContentBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    static {
        // The 45 matches the length of the binding array. setIncludes(1, ...) says the view in
        // slot 1 holds one include of the named layout resource, and that its binding goes into
        // slot 2.
        includes = new IncludedLayouts(45);
        includes.setIncludes(1, new String[]{"horizonal_movie_tile_item_layout"}, new int[]{2},
                new int[]{R.layout.horizonal_movie_tile_item_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_tabs, 3);
        viewIdMap.put(R.id.back, 4);
        viewIdMap.put(R.id.txt_toolbar_name, 5);
        viewIdMap.put(R.id.txt_heading, 6);
        viewIdMap.put(R.id.btn_add_titles_2, 7);
        viewIdMap.put(R.id.rl_switch, 8);
        viewIdMap.put(R.id.txt_switch, 9);
        viewIdMap.put(R.id.btn_public_private, 10);
        viewIdMap.put(R.id.txtWatchlistName, 11);
        viewIdMap.put(R.id.et_watchlist_name, 12);
        viewIdMap.put(R.id.rl_main_search, 13);
        viewIdMap.put(R.id.rl_search, 14);
        viewIdMap.put(R.id.btn_search, 15);
        viewIdMap.put(R.id.watchlist_top_adView, 16);
        viewIdMap.put(R.id.switch_button, 17);
        viewIdMap.put(R.id.switch_off, 18);
        viewIdMap.put(R.id.img_public, 19);
        viewIdMap.put(R.id.txt_public, 20);
        viewIdMap.put(R.id.switch_on, 21);
        viewIdMap.put(R.id.img_private, 22);
        viewIdMap.put(R.id.txt_private, 23);
        viewIdMap.put(R.id.txt_or, 24);
        viewIdMap.put(R.id.create_watchlist_nudge, 25);
        viewIdMap.put(R.id.ll_tabs, 26);
        viewIdMap.put(R.id.titles_tab, 27);
        viewIdMap.put(R.id.txt_tab_titles, 28);
        viewIdMap.put(R.id.tab_line_titles, 29);
        viewIdMap.put(R.id.members_tab, 30);
        viewIdMap.put(R.id.txt_tab_members, 31);
        viewIdMap.put(R.id.tab_line_members, 32);
        viewIdMap.put(R.id.rl_add_members, 33);
        viewIdMap.put(R.id.btn_add_members, 34);
        viewIdMap.put(R.id.rl_add_titles, 35);
        viewIdMap.put(R.id.txt_title_count, 36);
        viewIdMap.put(R.id.btn_add_titles, 37);
        viewIdMap.put(R.id.recycler_members, 38);
        viewIdMap.put(R.id.recycler_titles, 39);
        viewIdMap.put(R.id.ll_no_members, 40);
        viewIdMap.put(R.id.btn_add_members_2, 41);
        viewIdMap.put(R.id.actionBtn, 42);
        viewIdMap.put(R.id.watchlist_footer_adView, 43);
        viewIdMap.put(R.id.btn_continue, 44);
    }

    public long dirtyFlags = -1L;

    public WatchlistBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, includes, viewIdMap));
    }

    // Receives the views collected by mapBindings.
    private WatchlistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the included layout's binding, not a view, hence the ContentBaseBinding
        // cast. Example: R.id.btn_continue maps to 44, so bindings[44] becomes the AppCompatButton
        // argument. Slots 3, 13, 15 to 23, 26, 42 and 43 are collected but not passed on.
        super(bindingComponent, root, (ImageView) bindings[4], (RelativeLayout) bindings[34],
                (RelativeLayout) bindings[41], (RelativeLayout) bindings[37], (LinearLayout) bindings[7],
                (AppCompatButton) bindings[44], (SwitchCompat) bindings[10], (ImageView) bindings[25],
                (TextInputEditText) bindings[12], (LinearLayout) bindings[40], (LinearLayout) bindings[30],
                (RecyclerView) bindings[38], (RecyclerView) bindings[39], (RelativeLayout) bindings[33],
                (RelativeLayout) bindings[35], (ContentBaseBinding) bindings[2],
                (RelativeLayout) bindings[14], (RelativeLayout) bindings[8], (ImageView) bindings[32],
                (ImageView) bindings[29], (LinearLayout) bindings[27], (TextView) bindings[6],
                (CustomTextView) bindings[24], (TextView) bindings[9], (CustomTextView) bindings[31],
                (CustomTextView) bindings[28], (CustomTextView) bindings[36], (CustomTextView) bindings[5],
                (TextInputLayout) bindings[11]);
        RelativeLayout watchlistLayout = (RelativeLayout) bindings[0];
        watchlistLayout.setTag(null);
        // Slot 1 is the container of the include; its tag is cleared in the same way as the
        // root's.
        LinearLayout llWatchlist = (LinearLayout) bindings[1];
        llWatchlist.setTag(null);
        if (searchInclude != null) {
            // Registering the child routes its rebind requests through this binding, so both are
            // refreshed in the same pass.
            setContainedBinding(searchInclude);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after the lock is released. A pending child alone makes this return
        // true, even when dirtyFlags is 0.
        if (searchInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass, after this binding's own
        // flags are cleared.
        executeBindingsOn(searchInclude);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // The child is marked before requestRebind, so the single scheduled pass finds both dirty.
        searchInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on makes the included binding use the same LifecycleOwner as this one.
        searchInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 94 matches. A value that is not an ItemActionsPresenter throws
        // ClassCastException, and other ids return false.
        if (94 == variableId) {
            // The value is type-checked but not stored.
            ItemActionsPresenter presenter = (ItemActionsPresenter) variable;
            return true;
        }
        return false;
    }

    // No observable fields to track.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
