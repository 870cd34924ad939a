/*
 * Concrete binding for a movie card row. A static table maps view ids to slots, mapBindings
 * resolves the inflated views into a ten-slot array, and the private constructor hands nine of
 * them to BaseRowBinding in that class's parameter order. After that it only tracks a dirty flag:
 * invalidateAll() sets the flag and requests a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports it. setVariable accepts only variable id 43, and onFieldChange
 * never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import app.callbacks3.ActionPresenter;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public final class MovieCardBinding extends BaseRowBinding {

    /**
     * Holds slot indexes 1 to 9 keyed by view id. Slot 0 has no entry, so mapBindings fills it
     * from the view's binding tag instead.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        sViewsWithIds = viewIdMap;
        viewIdMap.put(R.id.img_card, 1);
        viewIdMap.put(R.id.movie_img, 2);
        viewIdMap.put(R.id.freeTag, 3);
        viewIdMap.put(R.id.img_play, 4);
        viewIdMap.put(R.id.img_share, 5);
        viewIdMap.put(R.id.rl_see_all, 6);
        viewIdMap.put(R.id.img, 7);
        viewIdMap.put(R.id.txt_seeall, 8);
        viewIdMap.put(R.id.txt_name, 9);
    }

    /**
     * Replaced by 2 when the constructor calls invalidateAll(), so a finished instance starts at 2.
     */
    public long dirtyFlags = -1L;

    public MovieCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 10 slots, one more than the largest index (9) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private MovieCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and super's parameter order differ: bindings[3] goes first and bindings[1]
        // third. Each cast must match the view type at that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (CardView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[6]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[8]
            );
        RelativeLayout movieCardBinding = (RelativeLayout) bindings[0];
        // mapBindings has already read this view's binding tag, so the tag is cleared here.
        movieCardBinding.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag value this class sets; executeBindings() clears it to 0.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A null variable with id 43 still returns true, since casting null succeeds. Any other id
        // returns false.
        if (43 == variableId) {
            // Only the variable's type is checked; its value is not kept.
            ActionPresenter actionPresenter = (ActionPresenter) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered (super receives 0), so no field change can call for a
        // rebind.
        return false;
    }
}
