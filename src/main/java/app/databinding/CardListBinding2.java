/*
 * Binds a card layout with a name, a see-all button, a RecyclerView and a no-data view. The
 * constructor collects the layout's views into an array by VIEW_INDICES, hands them typed to
 * SectionBinding, registers itself on the root and marks itself dirty. After that the methods only
 * read and reset mDirtyFlags under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextViewHtml;

import app.callbacks3.ShowRequestTask;

public final class CardListBinding2 extends SectionBinding {

    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is not listed, and the
     * constructor reads it as the CardView.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    
    static {
        VIEW_INDICES.put(R.id.ll_item, 1);
        VIEW_INDICES.put(R.id.txt_name, 2);
        VIEW_INDICES.put(R.id.btn_see_all, 3);
        VIEW_INDICES.put(R.id.recycler_view, 4);
        VIEW_INDICES.put(R.id.noDataLayout, 5);
        VIEW_INDICES.put(R.id.nodataImage, 6);
    }
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until executeBindings
     * first runs.
     */
    public long mDirtyFlags = -1L;

    public CardListBinding2(DataBindingComponent bindingComponent, View root) {
        // 7 is the array length, one more than the highest index, 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_INDICES));
    }

    private CardListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow SectionBinding's parameter order; a slot holding another view type
        // throws ClassCastException here.
        super(bindingComponent, root , 0,
                (LinearLayout) bindings[3],
                (CardView) bindings[0],
                (LinearLayout) bindings[1],
                (RelativeLayout) bindings[5],
                (ImageView) bindings[6],
                (RecyclerView) bindings[4],
                (CustomTextViewHtml) bindings[2]);
        ((CardView) this.secondView).setTag(null);
        // Tagging the root with the binding lets it be looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing every flag makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, so both -1 and 0x2 return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 81 is accepted, with the value cast to ShowRequestTask; any other id
        // returns false.
        if (81 == variableId) {
            
            ShowRequestTask showRequestTask = (ShowRequestTask) variable;
            
            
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
