/*
 * Binds the plan-detail layout to its views. The constructor maps 30 id-bearing views plus the
 * root into a 31-slot array and passes 23 of them to DetailBinding as fields. It then tags the
 * root and schedules a first rebind. pendingUpdates, under this object's lock, is the only rebind
 * state: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 * setVariable accepts one variable id, whose value is typed ShopPresenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

import app.callbacks3.ShopPresenter;

public final class PlanDetailBinding extends DetailBinding  {

    // breaks down views into an index
    public static final android.util.SparseIntArray viewIdIndexes;
    static {
        // Each id maps to a fixed slot, for example R.id.btn_add_to_cart to 17; slot 0 has no id
        // entry.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.rl_toolbar, 1);
        viewIdIndexes.put(R.id.back, 2);
        viewIdIndexes.put(R.id.ns_main, 3);
        viewIdIndexes.put(R.id.btn_wishlist_rl, 4);
        viewIdIndexes.put(R.id.img_platform, 5);
        viewIdIndexes.put(R.id.txt_title, 6);
        viewIdIndexes.put(R.id.rl_currency, 7);
        viewIdIndexes.put(R.id.txt_currency, 8);
        viewIdIndexes.put(R.id.txt_original_price, 9);
        viewIdIndexes.put(R.id.ll_year, 10);
        viewIdIndexes.put(R.id.txt_plan_type, 11);
        viewIdIndexes.put(R.id.txt_limit_count, 12);
        viewIdIndexes.put(R.id.txt_points, 13);
        viewIdIndexes.put(R.id.tv_details, 14);
        viewIdIndexes.put(R.id.txt_details, 15);
        viewIdIndexes.put(R.id.remark, 16);
        viewIdIndexes.put(R.id.btn_add_to_cart, 17);
        viewIdIndexes.put(R.id.card_cart, 18);
        viewIdIndexes.put(R.id.btn_minus, 19);
        viewIdIndexes.put(R.id.btn_remove, 20);
        viewIdIndexes.put(R.id.item_count, 21);
        viewIdIndexes.put(R.id.btn_add, 22);
        viewIdIndexes.put(R.id.btn_buy_now, 23);
        viewIdIndexes.put(R.id.ll_other_plans, 24);
        viewIdIndexes.put(R.id.txt_other, 25);
        viewIdIndexes.put(R.id.txt_limit_month, 26);
        viewIdIndexes.put(R.id.rv_plan_types, 27);
        viewIdIndexes.put(R.id.txt_expiry_date, 28);
        viewIdIndexes.put(R.id.rl_tiles_list, 29);
        viewIdIndexes.put(R.id.recycler_coupons, 30);
    }

    /**
     * All bits are set at first, so a rebind counts as pending until executeBindings() first
     * clears it.
     */
    public long pendingUpdates = -1L;

    public PlanDetailBinding(
            @androidx.annotation.NonNull final DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull final View view) {
        // 31 is the array length: the highest slot, 30 for recycler_coupons, plus one. The null
        // means there are no included layouts.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 31, null, viewIdIndexes));
    }
    private PlanDetailBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        // The argument order must match DetailBinding's constructor, not slot order. For example,
        // bindings[2] (R.id.back) comes first and bindings[6] (R.id.txt_title) comes last. A view
        // whose type differs from its cast throws ClassCastException.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[22]
                , (androidx.appcompat.widget.AppCompatButton) bindings[17]
                , (androidx.appcompat.widget.AppCompatButton) bindings[23]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[20]
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[18]
                , (com.privodor.app.ui.custview.CustomCircularImageView) bindings[5]
                , (com.privodor.app.ui.custview.CustomTextView) bindings[21]
                , (android.widget.LinearLayout) bindings[24]
                , (androidx.recyclerview.widget.RecyclerView) bindings[30]
                , (com.privodor.app.ui.custview.CustomTextView) bindings[16]
                , (android.view.View) bindings[29]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (com.privodor.app.ui.custview.CustomTextView) bindings[8]
                , (com.privodor.app.ui.custview.CustomTextView) bindings[15]
                , (com.privodor.app.ui.custview.CustomTextView) bindings[12]
                , (com.privodor.app.ui.custview.CustomTextView) bindings[26]
                , (com.privodor.app.ui.custview.CustomTextView) bindings[9]
                , (com.privodor.app.ui.custview.CustomTextView) bindings[11]
                , (com.privodor.app.ui.custview.CustomTextView) bindings[13]
                , (android.widget.TextView) bindings[6]
        );
        // views without a field are only checked for their type
        LinearLayout llYear = (LinearLayout) bindings[10];
        CoordinatorLayout nsMain = (CoordinatorLayout) bindings[3];
        RelativeLayout rlCurrency = (RelativeLayout) bindings[7];
        RelativeLayout rlToolbar = (RelativeLayout) bindings[1];
        CustomTextView tvDetails = (CustomTextView) bindings[14];
        CustomTextView txtExpiryDate = (CustomTextView) bindings[28];
        CustomTextView txtOther = (CustomTextView) bindings[25];
        ((RelativeLayout) bindings[0]).setTag(null);

        // Stores this binding under the R.id.dataBinding key, which is separate from the plain tag
        // cleared on slot 0 just above.
        root.setTag(R.id.dataBinding, this);
        // This is the last step, after all fields are set, so the scheduled rebind acts on a
        // complete binding.
        invalidateAll();
    }

    // runs the pending bindings
    @Override
    public final void executeBindings() {
        // Only resets the flag; no view is updated during a rebind.
        synchronized(this) {
            this.pendingUpdates = 0L;
        }
    }

    // tells whether a rebind is pending
    @Override
    public final boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll() and executeBindings(), so the read sees their
        // latest write.
        synchronized(this) {
                return this.pendingUpdates != 0;
        }
    }

    // marks all bindings dirty and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings() report a pending rebind; 2 is used here.
                this.pendingUpdates = 2L;
        }
        // Called outside the lock, so requestRebind() does not run while this object's monitor is
        // held.
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet;
        // Only id 27 is accepted; any other id returns false, so the caller sees the variable was
        // not set.
        if (27 == variableId) {
            // A non-null value of another type throws ClassCastException; null passes the cast and
            // is accepted.
            ShopPresenter presenter = (ShopPresenter) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means a field change never marks this binding dirty.
        return false;
    }
}
