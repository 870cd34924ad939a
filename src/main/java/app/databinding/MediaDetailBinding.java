/*
 * Binds a layout with a RelativeLayout root and 24 mapped child ids, but only tags the root and
 * tracks whether a binding pass is pending. The public constructor maps the views. The private one
 * tags the root and calls invalidateAll(), which requests a rebind. executeBindings() then only
 * clears dirtyFlags. setVariable claims one variable id, and no observable field changes are
 * tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks3.FormPresenter;

import com.privodor.app.R;

/**
 * Keeps its own dirtyFlags; setVariable stores nothing, so invalidateAll() only ever sets a fixed value.
 */
public final class MediaDetailBinding extends PlainViewBinding {
    /**
     * Starting at -1 sets every bit, so hasPendingBindings() returns true from construction until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    /**
     * Maps each child view id to its slot in the bindings array. Slots run from 1 to 24 and slot 0
     * holds the root, so the array needs 25 entries.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.rl_tabs, 1);
        viewIdMap.put(R.id.logo, 2);
        viewIdMap.put(R.id.back, 3);
        viewIdMap.put(R.id.txt_toolbar_name, 4);
        viewIdMap.put(R.id.cv_poster, 5);
        viewIdMap.put(R.id.poster_img, 6);
        viewIdMap.put(R.id.rl_add_watchlist, 7);
        viewIdMap.put(R.id.img_add_to_watchlist, 8);
        viewIdMap.put(R.id.txt_release_date, 9);
        viewIdMap.put(R.id.txt_title, 10);
        viewIdMap.put(R.id.progress_horizontal, 11);
        viewIdMap.put(R.id.txt_percentage, 12);
        viewIdMap.put(R.id.timeline, 13);
        viewIdMap.put(R.id.certificate, 14);
        viewIdMap.put(R.id.genre, 15);
        viewIdMap.put(R.id.b_like, 16);
        viewIdMap.put(R.id.img_like, 17);
        viewIdMap.put(R.id.btn_share, 18);
        viewIdMap.put(R.id.img_share, 19);
        viewIdMap.put(R.id.btn_view_options, 20);
        viewIdMap.put(R.id.btn_menu, 21);
        viewIdMap.put(R.id.recycler_actors, 22);
        viewIdMap.put(R.id.rl_btn, 23);
        viewIdMap.put(R.id.btn_continue, 24);
    }

    public MediaDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 here must stay one above the highest slot in viewIdMap (24), so that btn_continue
        // has a place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIdMap));
    }

    // Receives the views found in the layout; index 0 is the root.
    private MediaDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // With this tag, DataBindingUtil.getBinding(root) returns this instance.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 start value with 2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings() true until executeBindings() runs.
            this.dirtyFlags = 2L;
        }

        // Called after the lock is released. requestRebind schedules executePendingBindings, which
        // ends in executeBindings() clearing the flags.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only id 19 returns true, and every other id returns false. A null value or a
        // FormPresenter passes the cast; any other non-null value throws ClassCastException.
        if (19 == variableId) {
            FormPresenter presenter = (FormPresenter) variable;

        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no field change needs a rebind.
        return false;
    }
}
