/*
 * Concrete binding for a share poster: a top band with logo and label, a title and user name, four
 * poster images and a bottom band. Construction maps 23 slots, hands fifteen of them to
 * PlayerOverlayBinding, tags the root with this binding and calls invalidateAll. There are no
 * variables, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public final class SharePosterBinding extends PlayerOverlayBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        // Slots 1 to 22 follow these ids, and the 23 given to mapBindings is one above the highest
        // slot.
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.view_gray, 3);
        sViewsWithIds.put(R.id.view_dark_gray, 4);
        sViewsWithIds.put(R.id.rl_heading_txt, 5);
        sViewsWithIds.put(R.id.img_logo, 6);
        sViewsWithIds.put(R.id.txt_top_label, 7);
        sViewsWithIds.put(R.id.view_6dp, 8);
        sViewsWithIds.put(R.id.top_container, 9);
        sViewsWithIds.put(R.id.txt_share_title, 10);
        sViewsWithIds.put(R.id.txt_share_username, 11);
        sViewsWithIds.put(R.id.share_poster1, 12);
        sViewsWithIds.put(R.id.share_poster2, 13);
        sViewsWithIds.put(R.id.share_poster3, 14);
        sViewsWithIds.put(R.id.share_poster4, 15);
        sViewsWithIds.put(R.id.rl_bottom, 16);
        sViewsWithIds.put(R.id.view_bottom, 17);
        sViewsWithIds.put(R.id.view_dark_gray_bottom, 18);
        sViewsWithIds.put(R.id.txt_share_bottom_label, 19);
        sViewsWithIds.put(R.id.rl_dob, 20);
        sViewsWithIds.put(R.id.view_6dp_bottom, 21);
        sViewsWithIds.put(R.id.txt_user_name, 22);
    }


    public SharePosterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    // the views are mapped once and then handed to the base binding
    private SharePosterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters for the base. First come the four poster images (12 to 15), then the root
        // FrameLayout (0), then three text views (10 title, 7 top label, 22 user name), then seven
        // plain Views (8, 21, 17, 4, 18, 3, 2). The plain View casts cannot catch a swapped index.
        super(bindingComponent, root, (ImageView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[15], (FrameLayout) bindings[0], (CustomTextView) bindings[10], (CustomTextView) bindings[7], (CustomTextView) bindings[22], (View) bindings[8], (View) bindings[21], (View) bindings[17], (View) bindings[4], (View) bindings[18], (View) bindings[3], (View) bindings[2]);
        this.frame.setTag(null);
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
            // Any non-zero value marks pending work. requestRebind schedules executeBindings,
            // which resets the flag to zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
