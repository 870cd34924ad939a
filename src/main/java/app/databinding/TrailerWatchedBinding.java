/*
 * Concrete binding for a section with a header, a count, a "more" button, a RecyclerView and a
 * shimmer placeholder. mapBindings fills a 9-slot view array from the id table. The private
 * constructor passes only slot 0, as a RelativeLayout, to BaseRootBinding. It then clears the tags
 * on slot 1 and on rootView before tagging root with this binding. A dirty flag moves from 2 to 0
 * when executeBindings() runs, and setVariable accepts only id 72.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.CommentRequestTask;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public final class TrailerWatchedBinding extends BaseRootBinding {

    /**
     * Holds slots 2 to 8 keyed by view id. Slots 0 and 1 have no entry, so they are filled from
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        sViewsWithIds = viewIdMap;
        viewIdMap.put(R.id.rl__header_trailer_watched, 2);
        viewIdMap.put(R.id.v_line_watched, 3);
        viewIdMap.put(R.id.txt_watched_level, 4);
        viewIdMap.put(R.id.txt_trailer_watched_count, 5);
        viewIdMap.put(R.id.btn_more_trailer_watched, 6);
        viewIdMap.put(R.id.recycler_trailer_watched, 7);
        viewIdMap.put(R.id.shimmerSectionRec, 8);
    }

    public long dirtyFlags = -1L;

    public TrailerWatchedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 9 slots, one more than the largest index (8) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private TrailerWatchedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must be a RelativeLayout. The cast of rootView below also requires a
        // RelativeLayout, or construction throws ClassCastException.
        super(bindingComponent, root, (RelativeLayout) bindings[0]
            );
        // These casts only verify each slot's view type; a different type throws
        // ClassCastException during construction.
        ImageView btnMoreTrailerWatched = (ImageView) bindings[6];
        RecyclerView recyclerTrailerWatched = (RecyclerView) bindings[7];
        RelativeLayout rlHeaderTrailerWatched = (RelativeLayout) bindings[2];
        ShimmerFrameLayout shimmerSectionRec = (ShimmerFrameLayout) bindings[8];
        CustomTextView txtTrailerWatchedCount = (CustomTextView) bindings[5];
        CustomTextView txtWatchedLevel = (CustomTextView) bindings[4];
        ImageView vLineWatched = (ImageView) bindings[3];
        LinearLayout trailerWatchedBinding = (LinearLayout) bindings[1];
        trailerWatchedBinding.setTag(null);
        RelativeLayout rootView2 = (RelativeLayout) rootView;
        rootView2.setTag(null);
        // The binding tag is set on root after both layout tags are cleared, then invalidateAll() runs last.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag to 0 is the whole binding step: no view is updated, and
            // hasPendingBindings() turns false.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A null variable with id 72 still returns true, since casting null succeeds.
        if (72 == variableId) {
            // Only the variable's type is checked; its value is not kept.
            CommentRequestTask commentRequestTask = (CommentRequestTask) variable;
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
