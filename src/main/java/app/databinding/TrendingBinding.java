/*
 * Concrete binding for a section with a title, a more button and a RecyclerView: the constructor
 * maps view ids into a six-slot array, tags the root with itself and calls invalidateAll. The
 * parent receives only the component and root, so the mapped views live only as constructor
 * locals. dirtyFlags, guarded by the object's lock, is set by invalidateAll and only cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.ActionPresenter;
import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public final class TrendingBinding extends PlainViewBinding  {

    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.rl_trending_now, 1);
        sViewIds.put(R.id.v_line_tr, 2);
        sViewIds.put(R.id.txt_trending_now_level, 3);
        sViewIds.put(R.id.btn_trending_now_more, 4);
        sViewIds.put(R.id.recycler_trending_now, 5);
    }

    /**
     * Starts at -1, yet invalidateAll in the constructor sets it to 0x2, so a new instance still
     * reports pending bindings.
     */
    public long dirtyFlags = -1;

    public TrendingBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus ids 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
    }
    private TrendingBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);


        ImageView btnTrendingNow = (ImageView) views[4];

        RecyclerView recyclerTrendingNow = (RecyclerView) views[5];

        RelativeLayout rlTrendingNow = (RelativeLayout) views[1];

        CustomTextView txtTrendingNowLevel = (CustomTextView) views[3];
        ImageView vLineTr = (ImageView) views[2];

        ((RelativeLayout) views[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public final boolean setVariable(int code, Object value) {
        boolean handle =false;
        // Id 43 returns true after casting the value to ActionPresenter; every other id returns
        // false.
        if (43 == code) {
            ActionPresenter locale = (ActionPresenter)value;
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
            // Sets 0x2 under the lock, then calls requestRebind() outside it.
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
