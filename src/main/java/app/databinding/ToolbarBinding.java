/*
 * Binds the toolbar layout. TOOLBAR_VIEW_IDS gives each id a slot, mapBindings fills an 11-slot
 * array from the root, and the constructor reads ten of those slots as their widget types.
 * LayoutBinding receives only the component and the root view. The only state is dirtyFlags, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.HomeLoader;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public final class ToolbarBinding extends LayoutBinding {

    /**
     * Ids take slots 1 to 10; slot 0 is the root RelativeLayout, which is located through its tag.
     */
    public static final SparseIntArray TOOLBAR_VIEW_IDS;

    static {
        TOOLBAR_VIEW_IDS = new SparseIntArray();
        TOOLBAR_VIEW_IDS.put(R.id.rl_tabs, 1);
        TOOLBAR_VIEW_IDS.put(R.id.logo, 2);
        TOOLBAR_VIEW_IDS.put(R.id.back, 3);
        TOOLBAR_VIEW_IDS.put(R.id.txt_toolbar_name, 4);
        TOOLBAR_VIEW_IDS.put(R.id.profile, 5);
        TOOLBAR_VIEW_IDS.put(R.id.notification, 6);
        TOOLBAR_VIEW_IDS.put(R.id.notification_count, 7);
        TOOLBAR_VIEW_IDS.put(R.id.share, 8);
        TOOLBAR_VIEW_IDS.put(R.id.settings, 9);
        TOOLBAR_VIEW_IDS.put(R.id.rvTitle, 10);
    }

    /**
     * -1 sets every bit, so hasPendingBindings() reports pending work from construction until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    public ToolbarBinding(DataBindingComponent bindingComponent, View view) {
        // The highest slot is 10 (rvTitle), so the array needs 11 entries; null means there are no
        // included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, TOOLBAR_VIEW_IDS));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);

        ImageView back = (ImageView) bindings[3];

        ImageView logo = (ImageView) bindings[2];

        RelativeLayout notification = (RelativeLayout) bindings[6];

        CustomTextView notificationCount = (CustomTextView) bindings[7];

        ImageView profile = (ImageView) bindings[5];

        RelativeLayout rlTabs = (RelativeLayout) bindings[1];

        RecyclerView rvTitle = (RecyclerView) bindings[10];

        ImageView settings = (ImageView) bindings[9];

        ImageView share = (ImageView) bindings[8];
        CustomTextView toolbarName = (CustomTextView) bindings[4];

        ((RelativeLayout) bindings[0]).setTag(null);

        // Registers this binding on the view so it can be fetched from that view later.
        view.setTag(R.id.dataBinding, this);
        // invalidateAll() runs last, so every tag above is in place before it runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags to 0 is all this step does; afterwards hasPendingBindings reports
            // false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 is nonzero, so hasPendingBindings() stays true until executeBindings() resets it to 0.
            dirtyFlags = 2L;
        }
        // Runs after the flag is set under the same lock the readers use, and schedules a pass
        // that will find the binding pending.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {

        boolean variableSet = true;
        // Only id 22 is accepted, and any other id returns false. A null value passes the cast; an
        // object that is not a HomeLoader throws ClassCastException.
        if (22 == variableId) {
            HomeLoader homeLoader = (HomeLoader) object;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this binding never asks for a rebind on a field change.
        return false;
    }
}
