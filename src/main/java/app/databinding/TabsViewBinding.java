/*
 * Binds a layout that embeds one included sub-layout and a ViewPager2, and keeps the nested
 * binding in step with this one. mapBindings fills a 7-slot array from both the include table and
 * the id table. The superclass receives six of the views, and the constructor links contentView as
 * a contained child. Pending checks, execution, invalidation and the lifecycle owner are all
 * forwarded from this binding to contentView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;
import app.callbacks3.ConnectivityCheckedPresenter;

public final class TabsViewBinding extends CarouselBinding {

    /**
     * Slot 0 is the root. The include entry places the included layout's binding in slot 1, and
     * sViewsWithIds fills slots 2 to 6, giving 7 slots in total.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toggle, 2);
        sViewsWithIds.put(R.id.txt_tab_trending, 3);
        sViewsWithIds.put(R.id.txt_tab_free, 4);
        sViewsWithIds.put(R.id.txt_tab_upcoming, 5);
        sViewsWithIds.put(R.id.view_pager2, 6);
    }

    public long dirtyFlags = -1L;

    public TabsViewBinding(@NonNull DataBindingComponent bindingComponent,
                           @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TabsViewBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Slots 4, 3 and 5 are passed in that order, not ascending, because the arguments follow
        // the superclass's parameter order rather than slot order.
        super(bindingComponent, root, (RelativeLayout) bindings[0]
                , (ToolbarLayoutBinding) bindings[1], (CustomTextView) bindings[4]
                , (CustomTextView) bindings[3], (CustomTextView) bindings[5]
                , (ViewPager2) bindings[6]);
        final LinearLayout toggle = (LinearLayout) bindings[2];
        this.rootLayout.setTag(null);
        ViewDataBinding important = this.contentView;
        // setContainedBinding makes this binding the child's container, so a rebind the child
        // requests goes through this binding.
        if (important != null) {
            setContainedBinding(important);
        }
        // Tags the root with this binding before invalidateAll() runs.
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
        // Pending work in the nested binding also counts as pending here, so a dirty child keeps
        // this binding reporting work to do.
        if (contentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Own flags are cleared under the lock before contentView's bindings run outside it.
            dirtyFlags = 0L;
        }
        // executeBindingsOn runs the child's pending bindings as part of this pass.
        executeBindingsOn(contentView);
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 0x4 where the single-layout bindings in this package use 0x2; any non-zero
            // value marks pending.
            this.dirtyFlags = 0x4L;
        }
        // The child is invalidated before the rebind is requested, so its flags are already set
        // when executeBindingsOn reaches it.
        this.contentView.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so both follow the same lifecycle.
        this.contentView.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only id 43; null passes the cast, and any other type throws ClassCastException.
        if (43 == variableId) {
            // The value is only type-checked, not stored.
            ConnectivityCheckedPresenter presenter = (ConnectivityCheckedPresenter) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
