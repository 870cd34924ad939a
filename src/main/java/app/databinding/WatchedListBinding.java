/*
 * Concrete binding for a watched-list section with a heading row, a count, a more button and a
 * RecyclerView. The constructor maps six views by ID, passes only the RecyclerView to
 * CardListBinding, clears slot 0's tag, registers itself on the root and calls invalidateAll.
 * setVariable accepts only ID 72, as a CommentRequestTask, and executeBindings only resets the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.CommentRequestTask;
import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public final class WatchedListBinding extends CardListBinding {

    /**
     * IDs map to slots 1 through 6. Slot 0 is not listed here and is read in the constructor as a
     * RelativeLayout.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rl_watched, 1);
        VIEW_IDS.put(R.id.v_line_watched, 2);
        VIEW_IDS.put(R.id.txt_watched_level, 3);
        VIEW_IDS.put(R.id.txt_watched_count, 4);
        VIEW_IDS.put(R.id.btn_more_watchedList, 5);
        VIEW_IDS.put(R.id.recycler_watched, 6);
    }
    /**
     * -1 sets every bit, so hasPendingBindings() reports dirty until the constructor's invalidateAll() call replaces it.
     */
    public long dirtyFlags = -1;

    public WatchedListBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: six IDs at 1 to 6 plus slot 0. The null argument means no included layouts are
        // tracked.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private WatchedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 6, the RecyclerView, is handed to the base class.
        super(bindingComponent, root, (RecyclerView) bindings[6]);
        // views not handed to the base binding are still type-checked
        ImageView btnMoreWatchedList = (ImageView) bindings[5];
        RelativeLayout rlWatched = (RelativeLayout) bindings[1];
        CustomTextView txtWatchedCount = (CustomTextView) bindings[4];
        CustomTextView txtWatchedLevel = (CustomTextView) bindings[3];
        ImageView vLineWatched = (ImageView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this instance under R.id.dataBinding after slot 0's tag is cleared, so
        // DataBindingUtil.getBinding(root) finds it.
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 2 and schedules a rebind. That pass runs executeBindings, which
        // returns the flag to 0.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any ID but 72 returns false. A value that is not a CommentRequestTask throws
        // ClassCastException at the cast, while null passes.
        if (72 == variableId) {
            CommentRequestTask commentRequests = (CommentRequestTask) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes never request a rebind.
        return false;
    }
}
