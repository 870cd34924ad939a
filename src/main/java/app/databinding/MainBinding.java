/*
 * Concrete binding for the main layout: the constructor looks up views by id into an array, passes
 * them typed to the parent, tags the root with itself and calls invalidateAll. Its binding state
 * is the single dirtyFlags value, guarded by the object's lock: invalidateAll sets it,
 * executeBindings only clears it and hasPendingBindings reports whether it is non-zero.
 * setVariable accepts one variable id and field changes never request a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.presenter.ShareItemPresenter;
import com.privodor.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainBinding extends MainLayoutBinding2 {

    /**
     * Maps layout ids to slots in the views array that mapBindings fills; slot 0 is left for the
     * root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.ll_fab, 1);
        sViewIds.put(R.id.fab, 2);
        sViewIds.put(R.id.fab_text, 3);
        sViewIds.put(R.id.frame_layout, 4);
        sViewIds.put(R.id.nav_view, 5);
        sViewIds.put(R.id.ll_bottom_search, 6);
    }

    /**
     * -1 marks everything dirty, so hasPendingBindings() is true until executeBindings() or invalidateAll() runs.
     */
    public long dirtyFlags = -1;

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        // The array holds 7 slots: the root at 0 plus the six ids mapped above, whose largest
        // index is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIds));
    }
    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 2, the fab ImageView, is only read into a local below; the other slots go to the
        // parent in its parameter order.
        super(bindingComponent, root, (RelativeLayout) views[0], (TextView) views[3], (FrameLayout) views[4],
        (LinearLayout) views[6], (LinearLayout) views[1], (BottomNavigationView) views[5]
        );


        ImageView fab = (ImageView) views[2];
        RelativeLayout rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);

        // R.id.dataBinding is the key the data binding library uses to find this binding from its
        // root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public final boolean setVariable(int code, Object value) {
        boolean handle =false;
        // Id 26 returns true after casting the value, which throws ClassCastException if it is not
        // a ShareItemPresenter; every other id returns false.
        if (26 == code) {
            ShareItemPresenter locale = (ShareItemPresenter)value;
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
        // Resets the flags to 0x2 under the lock, then calls requestRebind() outside it.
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
