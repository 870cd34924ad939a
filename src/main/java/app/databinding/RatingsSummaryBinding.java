/*
 * Concrete binding that maps ten view ids (five row layouts, each with a text view) to slots and
 * passes them to BaseRowBinding's ten-view constructor. That constructor keeps only its first
 * layout argument, so rootLayout ends up as the rl_likes view from slot 7. Pending work is tracked
 * in dirtyFlags, set to 1 by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public final class RatingsSummaryBinding extends BaseRowBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.rl_release_date, 1);
        viewIds.put(R.id.txt_release_date, 2);
        viewIds.put(R.id.rl_trending, 3);
        viewIds.put(R.id.txt_trending, 4);
        viewIds.put(R.id.rl_watched, 5);
        viewIds.put(R.id.txt_watched, 6);
        viewIds.put(R.id.rl_likes, 7);
        viewIds.put(R.id.txt_like, 8);
        viewIds.put(R.id.rl_rated, 9);
        viewIds.put(R.id.txt_rate, 10);
    }

    public RatingsSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 11 slots so that index 10 (txt_rate) fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private RatingsSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 0 becomes localFieldCount, which BaseRowBinding does not forward; rl_likes
        // goes first, into the rootLayout position.
        this(bindingComponent, root, 0, (RelativeLayout) bindings[7], (RelativeLayout) bindings[9], (RelativeLayout) bindings[1], (RelativeLayout) bindings[3], (RelativeLayout) bindings[5], (CustomTextView) bindings[8], (CustomTextView) bindings[10], (CustomTextView) bindings[2], (CustomTextView) bindings[4], (CustomTextView) bindings[6], bindings);
    }

    private RatingsSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout rlLikes, RelativeLayout rlRated, RelativeLayout rlReleaseDate, RelativeLayout rlTrending, RelativeLayout rlWatched, CustomTextView txtLike, CustomTextView txtRate, CustomTextView txtReleaseDate, CustomTextView txtTrending, CustomTextView txtWatched, Object[] bindings) {
        super(bindingComponent, root, localFieldCount, rlLikes, rlRated, rlReleaseDate, rlTrending, rlWatched, txtLike, txtRate, txtReleaseDate, txtTrending, txtWatched);
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
