/*
 * Binds the member-search layout: toolbar, search field with search and cancel buttons, a loading
 * bar and the members list. The constructor fills a 14-slot array from the root by VIEW_INDICES.
 * It passes the back button and the list to ListBinding, type-checks eleven more views and clears
 * the root's tag. It then registers itself on the root and marks itself dirty; the other methods
 * share mDirtyFlags under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;

import app.callbacks3.ObjectRequestPresenter;

public final class MembersSearchBinding extends ListBinding {

    /**
     * Lists slots 1 to 13; slot 0 is the root RelativeLayout, whose tag the constructor clears.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    
    static {
        VIEW_INDICES.put(R.id.rl_tabs, 1);
        VIEW_INDICES.put(R.id.logo, 2);
        VIEW_INDICES.put(R.id.back, 3);
        VIEW_INDICES.put(R.id.txt_toolbar_name, 4);
        VIEW_INDICES.put(R.id.ns_main, 5);
        VIEW_INDICES.put(R.id.rl_main_search, 6);
        VIEW_INDICES.put(R.id.rl_search, 7);
        VIEW_INDICES.put(R.id.rl_et_movie_name, 8);
        VIEW_INDICES.put(R.id.btn_search, 9);
        VIEW_INDICES.put(R.id.et_search, 10);
        VIEW_INDICES.put(R.id.btn_cancel, 11);
        VIEW_INDICES.put(R.id.pb_loading, 12);
        VIEW_INDICES.put(R.id.recycler_members, 13);
    }
    /**
     * Starts at -1, so the binding counts as pending until executeBindings resets it.
     */
    public long mDirtyFlags = -1L;

    public MembersSearchBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the array length, one more than the highest index, 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_INDICES));
    }

    private MembersSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The back button (slot 3) and the members list (slot 13) go to ListBinding in its
        // parameter order.
        super(bindingComponent, root ,
                (ImageView) bindings[3],
                (RecyclerView) bindings[13]);
        // Type checks on the views the superclass does not keep
        ImageView cancelButton = (ImageView) bindings[11];
        ImageView searchButton = (ImageView) bindings[9];
        CustomInputEditText searchEditText = (CustomInputEditText) bindings[10];
        ImageView logoImage = (ImageView) bindings[2];
        CoordinatorLayout mainLayout = (CoordinatorLayout) bindings[5];
        ProgressBar loadingBar = (ProgressBar) bindings[12];
        RelativeLayout movieNameLayout = (RelativeLayout) bindings[8];
        CardView mainSearchCard = (CardView) bindings[6];
        RelativeLayout searchLayout = (RelativeLayout) bindings[7];
        RelativeLayout tabsLayout = (RelativeLayout) bindings[1];
        CustomTextView toolbarNameText = (CustomTextView) bindings[4];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with the binding lets it be looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // After this reset, hasPendingBindings returns false until invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, such as -1 or 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting a nonzero value before requestRebind means the scheduled pass sees pending
            // work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 95 is accepted, cast to ObjectRequestPresenter; a value of another type
        // throws ClassCastException, and any other id returns false.
        if (95 == variableId) {
            
            ObjectRequestPresenter objectRequestPresenter = (ObjectRequestPresenter) variable;
            
            
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a field change never causes a rebind.
        return false;
    }
}
