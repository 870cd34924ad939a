/*
 * Concrete binding over a LinearLayout root that finds two more views by id, registers itself on
 * the root and then binds nothing, since each rebind only clears dirtyFlags. The public
 * constructor builds the view array with mapBindings and passes it to the private one, which hands
 * slot 0 to ItemBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;

public final class PlanTypeFragmentBinding extends ItemBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. txt_title goes to slot
     * 1 and recycler_plantype to slot 2, leaving slot 0 to be read as the LinearLayout.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txt_title, 1);
        viewIdMap.put(R.id.recycler_plantype, 2);
    }
    /**
     * Nonzero means a rebind is pending. invalidateAll sets it and executeBindings clears it.
     */
    public long dirtyFlags;
    public PlanTypeFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // The 3 is the array length, one past the highest slot in viewIdMap, so mapping a new id
        // to slot 3 also requires raising this number.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }
    private PlanTypeFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (LinearLayout) objArr[0]);
        // Views without a field in the base binding are still type-checked.
        RecyclerView planTypeList = (RecyclerView) objArr[2];
        TextView title = (TextView) objArr[1];
        // Set to -1 first; invalidateAll then overwrites it with 1 and schedules a rebind.
        dirtyFlags = -1L;
        contentView.setTag(null);
        // Stores this binding on the root view under the R.id.dataBinding key so it can be looked
        // up from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
