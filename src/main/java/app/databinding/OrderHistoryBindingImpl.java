/*
 * Binds an order history screen. The public constructor maps the inflated tree into a 21-slot
 * array through sViewsWithIds. The private constructor passes three of those slots to
 * RecyclerListBinding, tags the root and calls invalidateAll, which sets a non-zero dirty flag and
 * schedules a rebind. executeBindings only resets the flag to zero and writes nothing to the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;
import app.callbacks3.WalletPresenter;

public final class OrderHistoryBindingImpl extends RecyclerListBinding  {
    /**
     * Resource id to slot index, with slot 0 reserved for the root; for example,
     * R.id.txt_contact_us maps to 20, which is cast to CustomTextView and passed as the third
     * view.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1L sets every bit, so hasPendingBindings is true from construction onward until
     * executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.rl_back, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.txt_toolbar_name, 5);
        sViewsWithIds.put(R.id.profile, 6);
        sViewsWithIds.put(R.id.notification, 7);
        sViewsWithIds.put(R.id.notification_count, 8);
        sViewsWithIds.put(R.id.ns_main, 9);
        sViewsWithIds.put(R.id.rl_main_search, 10);
        sViewsWithIds.put(R.id.rl_et_movie_name, 11);
        sViewsWithIds.put(R.id.btn_search, 12);
        sViewsWithIds.put(R.id.et_search, 13);
        sViewsWithIds.put(R.id.rl_cancel, 14);
        sViewsWithIds.put(R.id.btn_cancel, 15);
        sViewsWithIds.put(R.id.pb_loading, 16);
        sViewsWithIds.put(R.id.recycler_order_history, 17);
        sViewsWithIds.put(R.id.rl_bottom, 18);
        sViewsWithIds.put(R.id.txt_reach, 19);
        sViewsWithIds.put(R.id.txt_contact_us, 20);
    }
    public OrderHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 slots cover indices 0 to 20. The mapping sits in the this(...) argument because
        // nothing may run before a delegating constructor call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    // Views are mapped once and handed over to the base binding.
    private OrderHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 17 and 20 must appear in RecyclerListBinding's parameter order; the other
        // mapped views are not kept as fields.
        super(bindingComponent, root,
            (ImageView) bindings[4],
            (RecyclerView) bindings[17],
            (CustomTextView) bindings[20]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // invalidateAll runs after the root tag is set and all fields are assigned, so the
        // scheduled rebind sees a complete binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        // Any non-zero value counts as pending, whether the initial -1 or the 2 from
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 63 is claimed; other ids return false so the caller knows this layout lacks that
        // variable.
        if (63 == variableId) {
            // The cast rejects a value of the wrong type.
            WalletPresenter presenter = (WalletPresenter) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }
}
