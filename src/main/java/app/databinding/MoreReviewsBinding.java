/*
 * Concrete binding for a layout with a toolbar, a RecyclerView and a no-data view: the constructor
 * maps view ids into a seven-slot array, passes the back icon, list and toolbar title to the
 * parent, tags the root with itself and calls invalidateAll. dirtyFlags, guarded by the object's
 * lock, is the only binding state; invalidateAll sets it, executeBindings only clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.GenericPresenter;
import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextViewHtml;

public final class MoreReviewsBinding extends HtmlContentBinding2  {

    /**
     * Layout id to views-array slot; ids take 1 to 6 because slot 0 is the root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.rl_tabs, 1);
        sViewIds.put(R.id.back, 2);
        sViewIds.put(R.id.txt_toolbar_name, 3);
        sViewIds.put(R.id.recycler_more_reviews, 4);
        sViewIds.put(R.id.noDataLayout, 5);
        sViewIds.put(R.id.imgNodata, 6);
    }

    /**
     * -1 sets every bit, so hasPendingBindings() reports true until executeBindings() or invalidateAll() overwrites the flags.
     */
    public long dirtyFlags = -1;

    public MoreReviewsBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover the root at 0 and ids 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIds));
    }
    private MoreReviewsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Parent arguments follow its parameter order, not slot order: slot 2 first, then 4, then
        // 3.
        super(bindingComponent, root, (ImageView) views[2], (RecyclerView) views[4],
        (CustomTextViewHtml) views[3]
        );


        // Slots 1, 5 and 6, the tab bar and the no-data layout and image, are read only into
        // locals; slots 2 to 4 also reach the parent.
        ImageView back = (ImageView) views[2];
        ImageView imgNodata = (ImageView) views[6];
        RelativeLayout noDataLayout = (RelativeLayout) views[5];

        RecyclerView recyclerMoreReviews = (RecyclerView) views[4];
        RelativeLayout rlTabs = (RelativeLayout) views[1];

        ((RelativeLayout) views[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public final boolean setVariable(int code, Object value) {
        boolean handle =false;
        // Only id 65 returns true; the cast throws ClassCastException when the value is not a
        // GenericPresenter.
        if (65 == code) {
            GenericPresenter locale = (GenericPresenter)value;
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
