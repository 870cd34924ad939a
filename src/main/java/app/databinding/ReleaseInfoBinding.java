/*
 * Binds a small layout of rows. A static table gives eight view ids the slots 1 to 8, and
 * mapBindings fills a 9-slot array. The private constructor hands the root and six row views to
 * LayoutSectionsBinding, then tags the root with this binding. dirtyFlags, guarded by
 * synchronized(this), is the only state. invalidateAll marks it and schedules a rebind, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.privodor.app.R;

public final class ReleaseInfoBinding extends LayoutSectionsBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cv_line, 1);
        viewIdMap.put(R.id.txt_title, 2);
        viewIdMap.put(R.id.rl_release_date, 3);
        viewIdMap.put(R.id.check_release_date, 4);
        viewIdMap.put(R.id.rl_watched, 5);
        viewIdMap.put(R.id.check_watched, 6);
        viewIdMap.put(R.id.rl_frenzi_rated, 7);
        viewIdMap.put(R.id.check_frenzi_rated, 8);
    }

    public long dirtyFlags = -1L;

    public ReleaseInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Length 9 covers slot 0 for the root plus the eight table slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    // Receives the views collected by mapBindings.
    private ReleaseInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are collected but not passed on. Slot 0, the root LinearLayout, is both an
        // argument and the view whose tag is cleared next.
        super(bindingComponent, root, (LinearLayout) bindings[0], (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[4], (RelativeLayout) bindings[6], (LinearLayout) bindings[7],
                (LinearLayout) bindings[3], (LinearLayout) bindings[5]);
        LinearLayout llRelease = (LinearLayout) bindings[0];
        llRelease.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and the value ignored.
        return true;
    }

    // No observable fields to track.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
