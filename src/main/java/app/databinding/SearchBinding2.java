/*
 * Binds a layout of 17 mapped child views. Ten of them are cast and passed to SearchListBinding as
 * named fields, and the RelativeLayout root is tagged with this binding. invalidateAll() marks a
 * binding pass as pending and requests a rebind, and executeBindings() only clears dirtyFlags.
 * setVariable recognises the single id 49, and no observable fields are tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.AccountRequests;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomInputEditText;

public final class SearchBinding2 extends SearchListBinding {
    /**
     * Starting at -1 sets every bit, so hasPendingBindings() is true from construction until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    /**
     * Uses slots 1 to 17, so the array built from this map needs 18 entries, with the root at 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.rl_toolbar, 1);
        viewIdMap.put(R.id.back, 2);
        viewIdMap.put(R.id.txt_toolbar_name, 3);
        viewIdMap.put(R.id.rl_main_search, 4);
        viewIdMap.put(R.id.rl_et_movie_name, 5);
        viewIdMap.put(R.id.btn_search, 6);
        viewIdMap.put(R.id.et_search, 7);
        viewIdMap.put(R.id.rl_cancel, 8);
        viewIdMap.put(R.id.btn_cancel, 9);
        viewIdMap.put(R.id.pb_loading, 10);
        viewIdMap.put(R.id.recycler_add_data, 11);
        viewIdMap.put(R.id.view, 12);
        viewIdMap.put(R.id.recycler_search_all, 13);
        viewIdMap.put(R.id.submit, 14);
        viewIdMap.put(R.id.cv_search_data, 15);
        viewIdMap.put(R.id.recycler_search_media, 16);
        viewIdMap.put(R.id.btn_continue, 17);
    }

    public SearchBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Giving any id in viewIdMap a slot above 17 also requires raising this 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }

    // Receives the views found in the layout; index 0 is the root.
    private SearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in SearchListBinding's parameter order; for example, bindings[2] is
        // back and bindings[9] is btn_cancel, both as ImageView. Slots 1, 3 to 6, 8 and 13 are
        // mapped but not passed on. Each cast throws ClassCastException if the layout uses another
        // view type.
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[9],
                (AppCompatButton) bindings[17], (CardView) bindings[15], (CustomInputEditText) bindings[7],
                (ProgressBar) bindings[10], (RecyclerView) bindings[11], (RecyclerView) bindings[16],
                (AppCompatButton) bindings[14], (View) bindings[12]);
        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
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
            // Any nonzero value keeps hasPendingBindings() true until executeBindings() clears it.
            this.dirtyFlags = 2L;
        }

        // Runs outside the lock. The scheduled pass ends in executeBindings() setting dirtyFlags
        // back to 0.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only id 49 returns true. The value must be null or an AccountRequests, otherwise the
        // cast throws ClassCastException. The cast value is not kept.
        if (49 == variableId) {
            AccountRequests requests = (AccountRequests) variable;

        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
