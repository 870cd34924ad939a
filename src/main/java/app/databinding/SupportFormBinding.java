/*
 * Builds the binding for an inflated form layout that has no included layouts. A static ID table
 * lets mapBindings fill 25 slots, and the constructor passes fourteen of them to the superclass.
 * Rebinding state is the single mDirtyFlags value, guarded by the instance lock: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reads it.
 * setVariable recognizes one variable id and binds nothing from it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.privodor.app.R;

import app.presenter.ReviewsPresenter;

public final class SupportFormBinding extends EditFormBinding  {

    /**
     * Covers slots 1 to 24 by resource ID, so only slot 0, the root, is found by tag; this is why
     * only bindings[0] has its tag cleared.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * -1L has every bit set, so hasPendingBindings() reports pending work until executeBindings() or invalidateAll() overwrites it.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_toolbar, 1);
        viewIdMap.put(R.id.back, 2);
        viewIdMap.put(R.id.li_header_text, 3);
        viewIdMap.put(R.id.txt_toolbar_name, 4);
        viewIdMap.put(R.id.li_noti, 5);
        viewIdMap.put(R.id.profile, 6);
        viewIdMap.put(R.id.txt_support_level, 7);
        viewIdMap.put(R.id.v_support_level, 8);
        viewIdMap.put(R.id.edt_email, 9);
        viewIdMap.put(R.id.rl_main_sub, 10);
        viewIdMap.put(R.id.rl_support_need, 11);
        viewIdMap.put(R.id.edt_select_the_support, 12);
        viewIdMap.put(R.id.v_line_edit, 13);
        viewIdMap.put(R.id.img_drop, 14);
        viewIdMap.put(R.id.recycler_subjet, 15);
        viewIdMap.put(R.id.rl_main_search, 16);
        viewIdMap.put(R.id.rl_sub_support_need, 17);
        viewIdMap.put(R.id.edt_select_sub_support, 18);
        viewIdMap.put(R.id.v_line_sub_edit, 19);
        viewIdMap.put(R.id.img_Sub_drop, 20);
        viewIdMap.put(R.id.recycler_sub_subjet, 21);
        viewIdMap.put(R.id.edt_subject, 22);
        viewIdMap.put(R.id.edt_text_area, 23);
        viewIdMap.put(R.id.btn_submit_supportform, 24);
    }

    /**
     * Passing null for the includes tells mapBindings there are no nested bindings. The 25 slots
     * are numbered 0 to 24.
     */
    public SupportFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                SupportFormBinding.mapBindings(bindingComponent, root, 25, null, viewIdMap));
    }
    private SupportFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: for example, slot 24 goes second and slots 13,
        // 19 and 8 go last as plain Views. Slots 1, 3 to 7, 10, 11, 16 and 17 are located but not
        // kept in any field here.
        super(bindingComponent, root,
                (android.widget.ImageView) bindings[2],
                (com.privodor.app.ui.custview.CustomButtonView) bindings[24],
                (com.privodor.app.ui.custview.CustomInputEditText) bindings[9],
                (com.privodor.app.ui.custview.CustomTextView) bindings[18],
                (com.privodor.app.ui.custview.CustomTextView) bindings[12],
                (com.privodor.app.ui.custview.CustomInputEditText) bindings[22],
                (com.privodor.app.ui.custview.CustomEditView) bindings[23],
                (android.widget.ImageView) bindings[14],
                (android.widget.ImageView) bindings[20],
                (androidx.recyclerview.widget.RecyclerView) bindings[21],
                (androidx.recyclerview.widget.RecyclerView) bindings[15],
                (android.view.View) bindings[13],
                (android.view.View) bindings[19],
                (android.view.View) bindings[8]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With no nested binding and no expressions, clearing the flags is all this pass does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own flags decide the answer, since it has no nested binding to ask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 stays set, so hasPendingBindings() keeps returning true after this.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later pass instead of running it here.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for id 89, false otherwise. A non-null value of another type throws
        // ClassCastException at the cast, while null passes.
        if (89 == variableId) {
            // the variable is only type-checked, nothing is bound from it
            ReviewsPresenter presenter = (ReviewsPresenter) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever marks this binding dirty.
        return false;
    }
}
