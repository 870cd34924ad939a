/*
 * Binds a toolbar-and-number-input layout to its view tree and hands seven of its views to the
 * parent binding. The public constructor looks up all 19 slots through the static id table, and
 * the private one casts each slot. One dirty-flag word, read and written under the instance lock,
 * records whether a rebind is pending. Construction and invalidateAll set it, and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomEditView;
import com.privodor.app.ui.custview.CustomTextView;
import app.presenter.LoadDetailsPresenter;

public final class ChangeContactBindingImpl extends EditFormBinding2 {
    /**
     * Maps each layout view id to its index in the array mapBindings fills; index 0 is the root,
     * so ids use 1 to 18.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, which is nonzero, so a new binding reports pending work until its first
     * executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rl_toolbar, 1);
        sparseIntArray.put(R.id.logo, 2);
        sparseIntArray.put(R.id.back, 3);
        sparseIntArray.put(R.id.user_pic, 4);
        sparseIntArray.put(R.id.txt_toolbar_name, 5);
        sparseIntArray.put(R.id.profile, 6);
        sparseIntArray.put(R.id.notification, 7);
        sparseIntArray.put(R.id.notification_count, 8);
        sparseIntArray.put(R.id.share, 9);
        sparseIntArray.put(R.id.settings, 10);
        sparseIntArray.put(R.id.rl_input_dialog, 11);
        sparseIntArray.put(R.id.rl_input, 12);
        sparseIntArray.put(R.id.edt_number, 13);
        sparseIntArray.put(R.id.img_clear, 14);
        sparseIntArray.put(R.id.v_line_input, 15);
        sparseIntArray.put(R.id.btn_change_number, 16);
        sparseIntArray.put(R.id.txt_tbn, 17);
        sparseIntArray.put(R.id.txt_change_email, 18);
    }

    public ChangeContactBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The views are looked up once and handed to the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, sViewsWithIds));
    }

    private ChangeContactBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each index is cast to the type the parent constructor takes, so a layout change to one
        // of these view types throws ClassCastException at construction.
        super(bindingComponent, view, (ImageView) bindings[3], (RelativeLayout) bindings[16], (CustomEditView) bindings[13], (ImageView) bindings[14], (CustomTextView) bindings[18], (CustomTextView) bindings[17], (View) bindings[15]);
        // Views without a field in this binding are still type-checked.
        ImageView logo = (ImageView) bindings[2];
        RelativeLayout notification = (RelativeLayout) bindings[7];
        CustomTextView notificationCount = (CustomTextView) bindings[8];
        ImageView profile = (ImageView) bindings[6];
        RelativeLayout rlInput = (RelativeLayout) bindings[12];
        RelativeLayout rlInputDialog = (RelativeLayout) bindings[11];
        RelativeLayout rlToolbar = (RelativeLayout) bindings[1];
        ImageView settings = (ImageView) bindings[10];
        ImageView share = (ImageView) bindings[9];
        CustomTextView txtToolbarName = (CustomTextView) bindings[5];
        CustomCircularImageView userPic = (CustomCircularImageView) bindings[4];
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root's tag was just cleared, and the binding is stored under R.id.dataBinding so it
        // can be fetched from the root view; invalidateAll then schedules the first pass.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only clears the flags and
            // hasPendingBindings turns false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock that invalidateAll and executeBindings write under, so a flag
            // set on another thread is seen here.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Called after the flag is set and outside the lock, so any pass it schedules finds work
        // pending.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 68 is cast and reported as handled, so an object of another type throws
        // ClassCastException; any other id returns false.
        if (68 == variableId) {
            LoadDetailsPresenter loadDetailsPresenter = (LoadDetailsPresenter) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }
}
