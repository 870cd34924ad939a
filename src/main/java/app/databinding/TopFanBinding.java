/*
 * Concrete binding for a section with a title, a RecyclerView and a ShimmerFrameLayout
 * placeholder: the constructor maps view ids into a seven-slot array, passes the list, shimmer and
 * divider to the parent, clears tags on slots 0 and 1, tags the root with itself and calls
 * invalidateAll. dirtyFlags, guarded by the object's lock, is the only binding state, set by
 * invalidateAll and only cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.CommentRequestTask;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public final class TopFanBinding extends BaseContentBinding  {

    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // Mapped ids start at slot 2; slots 0 and 1 hold the root RelativeLayout and a
        // LinearLayout that are not looked up by id here.
        sViewIds.put(R.id.rl_top_fan, 2);
        sViewIds.put(R.id.v_line_reviews, 3);
        sViewIds.put(R.id.txt_top_fan, 4);
        sViewIds.put(R.id.recycler_top_fan, 5);
        sViewIds.put(R.id.shimmerSectionRec, 6);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x2 before construction
     * ends.
     */
    public long dirtyFlags = -1;

    public TopFanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIds));
    }
    private TopFanBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (RecyclerView) views[5],
        (ShimmerFrameLayout) views[6],(ImageView) views[3]
        );


        RecyclerView recyclerTopFan = (RecyclerView) views[5];
        RelativeLayout rlTopFan = (RelativeLayout) views[2];
        ShimmerFrameLayout shimmerSectionRec = (ShimmerFrameLayout) views[6];

        CustomTextView txtTopFan = (CustomTextView) views[4];

        ((RelativeLayout) views[0]).setTag(null);
        ((LinearLayout) views[1]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public final boolean setVariable(int code, Object value) {
        boolean handle =false;
        // Only id 72 returns true; the cast throws ClassCastException when the value is not a
        // CommentRequestTask.
        if (72 == code) {
            CommentRequestTask locale = (CommentRequestTask)value;
            handle =true;
        }
        return handle;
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
        // Overwrites any earlier flags with 0x2 before calling requestRebind().
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is ever reported as needing a rebind.
        return false;
    }
}
