/*
 * Concrete binding for a filter layout with sections for content type, service, genre, year,
 * language and runtime. One constructor maps the inflated view tree into a 47-slot array using the
 * static id table. It then passes the slots the base type needs, by index. No variables or
 * expressions are bound, so the dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;

public final class FilterBinding2 extends HeaderBaseBinding {
    /**
     * Maps layout view ids to slots in the mapBindings array; slot 0 is the root, so ids start at
     * 1.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so a binding is pending from creation; invalidateAll in the
     * constructor then sets it to 1.
     */
    public long mDirtyFlags = -1;

    public FilterBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 47 slots: the root at index 0 plus the 46 ids listed in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 47, null, sViewsWithIds));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private FilterBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Indices must match sViewsWithIds: for example, 5 is btn_content_arrow and 6 is
        // recycler_content_type. The casts throw ClassCastException if the layout's view types
        // change. Slots not passed, such as the text labels and cards, are mapped but not kept.
        super(dataBindingComponent, view, (LinearLayout) bindings[0], (ImageView) bindings[5], (ImageView) bindings[18],
                (ImageView) bindings[34], (ImageView) bindings[42], (ImageView) bindings[10], (ImageView) bindings[26],
                (RecyclerView) bindings[6], (RecyclerView) bindings[22], (RecyclerView) bindings[38],
                (RecyclerView) bindings[43], (RecyclerView) bindings[14], (RecyclerView) bindings[30],
                (RelativeLayout) bindings[35], (RelativeLayout) bindings[19], (RelativeLayout) bindings[11],
                (RelativeLayout) bindings[27]);
        // Clears the root view's layout tag now that mapping is done.
        this.layoutRoot.setTag(null);
        // Stores this binding on the view under R.id.dataBinding, so the library can find it again
        // from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sViewsWithIds.put(R.id.ns_filter, 1);
        sViewsWithIds.put(R.id.rl_content, 2);
        sViewsWithIds.put(R.id.card_content, 3);
        sViewsWithIds.put(R.id.txt_content_type, 4);
        sViewsWithIds.put(R.id.btn_content_arrow, 5);
        sViewsWithIds.put(R.id.recycler_content_type, 6);
        sViewsWithIds.put(R.id.rl_service, 7);
        sViewsWithIds.put(R.id.card_service, 8);
        sViewsWithIds.put(R.id.txt_service, 9);
        sViewsWithIds.put(R.id.btn_service_arrow, 10);
        sViewsWithIds.put(R.id.rl_platform_action, 11);
        sViewsWithIds.put(R.id.btn_select_all_platform, 12);
        sViewsWithIds.put(R.id.btn_clear_all_platform, 13);
        sViewsWithIds.put(R.id.recycler_service, 14);
        sViewsWithIds.put(R.id.rl_genre, 15);
        sViewsWithIds.put(R.id.card_genre, 16);
        sViewsWithIds.put(R.id.txt_genre, 17);
        sViewsWithIds.put(R.id.btn_genre_arrow, 18);
        sViewsWithIds.put(R.id.rl_genre_action, 19);
        sViewsWithIds.put(R.id.btn_select_all_genre, 20);
        sViewsWithIds.put(R.id.btn_clear_all_genre, 21);
        sViewsWithIds.put(R.id.recycler_genre, 22);
        sViewsWithIds.put(R.id.rl_year, 23);
        sViewsWithIds.put(R.id.card_year, 24);
        sViewsWithIds.put(R.id.txt_year, 25);
        sViewsWithIds.put(R.id.btn_year_arrow, 26);
        sViewsWithIds.put(R.id.rl_year_action, 27);
        sViewsWithIds.put(R.id.btn_select_all_year, 28);
        sViewsWithIds.put(R.id.btn_clear_all_year, 29);
        sViewsWithIds.put(R.id.recycler_year, 30);
        sViewsWithIds.put(R.id.rl_lang, 31);
        sViewsWithIds.put(R.id.card_languge, 32);
        sViewsWithIds.put(R.id.txt_lang, 33);
        sViewsWithIds.put(R.id.btn_language_arrow, 34);
        sViewsWithIds.put(R.id.rl_action_language, 35);
        sViewsWithIds.put(R.id.btn_select_all_language, 36);
        sViewsWithIds.put(R.id.btn_clear_all_language, 37);
        sViewsWithIds.put(R.id.recycler_lang, 38);
        sViewsWithIds.put(R.id.rl_runtime, 39);
        sViewsWithIds.put(R.id.card_runtime, 40);
        sViewsWithIds.put(R.id.txt_runtime, 41);
        sViewsWithIds.put(R.id.btn_runtime_arrow, 42);
        sViewsWithIds.put(R.id.recycler_runtime, 43);
        sViewsWithIds.put(R.id.rl_bottom, 44);
        sViewsWithIds.put(R.id.btn_view_result, 45);
        sViewsWithIds.put(R.id.h1, 46);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit marks everything dirty; requestRebind then schedules executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and ignores the value; no variable is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }
}
