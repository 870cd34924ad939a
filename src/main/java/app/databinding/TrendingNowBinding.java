/*
 * Binds a trending-now section whose root is a RelativeLayout, holding a line, a label, a more
 * button and a RecyclerView. Unlike the other bindings here that map views, its parent constructor
 * receives only the component and root. It marks itself dirty on creation and clears the flags
 * when bindings execute, and setVariable accepts one variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks3.ActionPresenter;

import com.privodor.app.R;

public final class TrendingNowBinding extends PlainViewBinding {

    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public TrendingNowBinding(DataBindingComponent component, View root) {
        // Six slots hold the root at index 0 and the five ids from viewIdsMap at indices 1 to 5.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIdsMap));
    }

    // Takes the views mapped from the layout, indexed as in viewIdsMap.
    private TrendingNowBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with R.id.dataBinding lets the binding be found again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 43 is accepted; the cast rejects anything but an ActionPresenter (null passes
        // the cast), and other ids return false.
        if (43 == variableId) {
            ActionPresenter actionPresenter = (ActionPresenter) variable;
            return true;
        }
        return false;
    }

    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.rl_trending_now, 1);
        viewIdsMap.put(R.id.v_line_tr, 2);
        viewIdsMap.put(R.id.txt_trending_now_level, 3);
        viewIdsMap.put(R.id.btn_trending_now_more, 4);
        viewIdsMap.put(R.id.recycler_trending_now, 5);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
