/*
 * Binds the movie actions layout. mapBindings fills an 8-slot array from viewIdIndices and the
 * tagged slot 0, and the constructor passes slots 0, 1 and 5 to SectionBinding. There are no
 * variables or observed fields, so dirtyFlags only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;

public final class MovieActionsBinding extends SectionBinding {

    public static final SparseIntArray viewIdIndices;
    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.cv_line, 1);
        viewIdIndices.put(R.id.txt_title, 2);
        viewIdIndices.put(R.id.rl_notifyme, 3);
        viewIdIndices.put(R.id.rl_watch_now, 4);
        viewIdIndices.put(R.id.rl_already_seen, 5);
        viewIdIndices.put(R.id.rl_rate, 6);
        viewIdIndices.put(R.id.rl_share, 7);
    }
    public long dirtyFlags = -1L;

    public MovieActionsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Eight slots are needed because the highest mapped index is 7 (rl_share).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndices));
    }
    private MovieActionsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
                                final Object[] bindings) {
        // Slot 1 is the cv_line view and slot 5 is rl_already_seen; the other mapped views are not
        // passed on.
        super(bindingComponent, root, (LinearLayout) bindings[0], (CardView) bindings[1]
                , (LinearLayout) bindings[5]);

        this.firstView.setTag(null);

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
            // 0x1 is nonzero, which keeps hasPendingBindings true until executeBindings sets the
            // flags back to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }
}
