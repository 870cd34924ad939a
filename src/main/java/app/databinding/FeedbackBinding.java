/*
 * Binds a feedback form layout to the views declared by SearchFormBinding: the constructor maps
 * the tree into fifteen slots, passes five of them up, tags the root and marks itself dirty.
 * executeBindings only resets the dirty mask, so this class writes to no view, and setVariable
 * accepts only variable id 36 with an AccountPresenter value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.presenter.AccountPresenter;

import com.privodor.app.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FeedbackBinding
        extends SearchFormBinding {
    /**
     * Maps fourteen ids to slots 1–14, with slot 0 as the root RelativeLayout. Most mapped views,
     * such as the toolbar and header pieces, are looked up but not kept.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.rl_toolbar, 1);
        viewIndexes.put(R.id.back, 2);
        viewIndexes.put(R.id.li_header_text, 3);
        viewIndexes.put(R.id.txt_toolbar_name, 4);
        viewIndexes.put(R.id.li_noti, 5);
        viewIndexes.put(R.id.profile, 6);
        viewIndexes.put(R.id.img_top, 7);
        viewIndexes.put(R.id.rl_bg, 8);
        viewIndexes.put(R.id.img_emoji, 9);
        viewIndexes.put(R.id.seek_bar, 10);
        viewIndexes.put(R.id.txtComment, 11);
        viewIndexes.put(R.id.edt_text_area, 12);
        viewIndexes.put(R.id.cv_btn, 13);
        viewIndexes.put(R.id.btn_submit_feedback, 14);
    }

    public long dirtyFlags = -1L;

    public FeedbackBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, viewIndexes));
    }

    private FeedbackBinding(DataBindingComponent component, View view, Object[] objects) {
        // The order must match the SearchFormBinding constructor: back icon (2), submit button
        // (14), text area (12), emoji image (9), seek bar (10).
        super(component, view, (ImageView) objects[2], (AppCompatButton) objects[14], (TextInputEditText) objects[12], (ImageView) objects[9], (SeekBar) objects[10]);
        ((RelativeLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings resets it to
            // 0.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        boolean success;
        // Any other id returns false. A value for id 36 that is not an AccountPresenter throws
        // ClassCastException, while null passes the cast.
        if (36 == variableId) {
            // The cast only checks the value's type; it is not stored.
            AccountPresenter presenter = (AccountPresenter) variableValue;
            success = true;
        } else {
            success = false;
        }
        return success;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
