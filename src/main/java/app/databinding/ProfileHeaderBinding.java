/*
 * Binds a layout of 14 mapped views to the ToolbarLayoutBinding fields by passing cast views to
 * the superclass constructor in that constructor's argument order. The constructor then clears the
 * tag on badgeContainer, tags the root with this binding and calls invalidateAll().
 * invalidateAll() sets dirtyFlags to 1 and requests a rebind, and executeBindings() clears the
 * flags again. No variable or observable field writes to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

public final class ProfileHeaderBinding extends ToolbarLayoutBinding {
    /**
     * Starting at -1 sets every bit, so hasPendingBindings() is true until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.user_pic, 1);
        viewIdMap.put(R.id.ll_cinescore, 2);
        viewIdMap.put(R.id.txt_cinescore, 3);
        viewIdMap.put(R.id.ll_points, 4);
        viewIdMap.put(R.id.txt_points, 5);
        viewIdMap.put(R.id.rl_noti, 6);
        viewIdMap.put(R.id.btn_watchlist, 7);
        viewIdMap.put(R.id.search, 8);
        viewIdMap.put(R.id.rl_cart, 9);
        viewIdMap.put(R.id.rl_cart_count, 10);
        viewIdMap.put(R.id.cart_count, 11);
        viewIdMap.put(R.id.rl_country, 12);
        viewIdMap.put(R.id.country_flag, 13);
        viewIdMap.put(R.id.arrow_country, 14);
    }

    public ProfileHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 entries cover slots 1 to 14 of viewIdMap plus the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    // Receives the views found in the layout; index 0 is the root.
    private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[7] is
        // btn_watchlist and bindings[0] is the root RelativeLayout. Slots 6, 13 and 14 are mapped
        // but not passed on. Each cast throws ClassCastException if the inflated view has another
        // type.
        super(bindingComponent, root, (ImageView) bindings[7], (CustomTextView) bindings[11],
                (LinearLayout) bindings[2], (LinearLayout) bindings[4], (LinearLayout) bindings[9],
                (RelativeLayout) bindings[10], (RelativeLayout) bindings[12], (RelativeLayout) bindings[0],
                (ImageView) bindings[8], (CustomTextView) bindings[3], (CustomTextView) bindings[5],
                (CustomCircularImageView) bindings[1]);
        badgeContainer.setTag(null);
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
            // Uses 1 where the other bindings use 2; any nonzero value keeps hasPendingBindings() true until executeBindings()
            // runs.
            this.dirtyFlags = 1L;
        }

        // The scheduled pass ends in executeBindings() resetting dirtyFlags to 0.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without reading or storing the value. The other
        // bindings return false for ids they do not claim.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
