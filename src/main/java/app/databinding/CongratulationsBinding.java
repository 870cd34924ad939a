/*
 * Binds a layout made of buttons, a progress bar, text views and two RelativeLayout sections. A
 * static table gives 14 view ids the slots 1 to 14, and mapBindings fills a 15-slot array. The
 * private constructor casts chosen slots into the ProgressButtonsBinding fields, then tags the
 * root with this binding. One dirtyFlags word, read and written under synchronized(this), tracks
 * pending work. invalidateAll sets it to 1 and schedules a rebind, and executeBindings only clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public final class CongratulationsBinding extends ProgressButtonsBinding {

    /**
     * Slot numbers belong to this table alone, not to the ids. R.id.btn_continue is slot 7 here
     * and slot 44 in WatchlistBinding's table.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_congratulation_layout, 1);
        viewIdMap.put(R.id.cv_line, 2);
        viewIdMap.put(R.id.txt_title, 3);
        viewIdMap.put(R.id.progress_horizontal, 4);
        viewIdMap.put(R.id.txt_point_count, 5);
        viewIdMap.put(R.id.txt_details, 6);
        viewIdMap.put(R.id.btn_continue, 7);
        viewIdMap.put(R.id.btn_skip, 8);
        viewIdMap.put(R.id.rl_earn_points, 9);
        viewIdMap.put(R.id.cv_line_earn, 10);
        viewIdMap.put(R.id.txt_title_earn, 11);
        viewIdMap.put(R.id.txt_word_count, 12);
        viewIdMap.put(R.id.btn_continue_earn, 13);
        viewIdMap.put(R.id.btn_no_thanks, 14);
    }

    public long dirtyFlags = -1L;

    public CongratulationsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    // Receives the views collected by mapBindings.
    private CongratulationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3, 10 and 11 are collected but not passed on. bindings[0] is both the first
        // argument and the view whose tag is cleared below, so the layout must supply a root in
        // slot 0.
        super(bindingComponent, root, (RelativeLayout) bindings[0], (AppCompatButton) bindings[7],
                (AppCompatButton) bindings[13], (AppCompatButton) bindings[14], (AppCompatButton) bindings[8],
                (ProgressBar) bindings[4], (RelativeLayout) bindings[1], (RelativeLayout) bindings[9],
                (CustomTextView) bindings[6], (CustomTextView) bindings[5], (CustomTextView) bindings[12]);
        RelativeLayout congratulationsLayout = (RelativeLayout) bindings[0];
        congratulationsLayout.setTag(null);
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
            // Any nonzero value makes hasPendingBindings return true until the scheduled
            // executeBindings resets it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and its value ignored, so callers get true whatever they
        // pass.
        return true;
    }

    // No observable fields to track.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
