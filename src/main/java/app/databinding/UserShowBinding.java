/*
 * Concrete binding for a card that shows a user with a name, a circle image, hide text and follow
 * status. It maps six slots, passes only the root CardView to CardListBinding, tags the root and
 * marks itself dirty. One variable id is accepted, and a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.presenter.BasePresenterStub;
import com.privodor.app.R;

public final class UserShowBinding extends CardListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 sets every bit, so the binding reports pending work before invalidateAll() runs.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.txt_hide, 1);
        sViewsWithIds.put(R.id.img_circle_show, 2);
        sViewsWithIds.put(R.id.txt_user_name_show, 3);
        sViewsWithIds.put(R.id.rl_bottom_show, 4);
        sViewsWithIds.put(R.id.txt_follow_status_Sh, 5);
    }


    public UserShowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // the views are mapped once and then handed to the base binding
    private UserShowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, cast to CardView; a layout whose root is another type throws
        // ClassCastException here.
        super(bindingComponent, root, (CardView) bindings[0]);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 differs from the initial -1, but both are non-zero, so hasPendingBindings stays
            // true until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 13 returns true; null passes the cast, and a value that is not a BasePresenterStub
        // throws ClassCastException. Any other id returns false.
        if (13 == variableId) {
            // only the type of the presenter is checked
            BasePresenterStub presenter = (BasePresenterStub) variable;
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
