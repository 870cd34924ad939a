/*
 * Binds a rating share-card layout rooted in a FrameLayout. mapBindings fills 22 slots, with the
 * root at 0 and the viewIdMap ids at 1 to 21. Fourteen of those views are passed to
 * ListItemBinding2, among them image views, rating texts and several plain divider views. No
 * variable or observable field feeds the views, so dirtyFlags only moves between 0x1 after
 * invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public final class ShareRatingBindingImpl extends ListItemBinding2 {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Slot numbers must stay below 22, the array size given to mapBindings. Slots 2, 6, 7, 11,
        // 14, 17, 18 and 19 are filled but not passed on.
        viewIdMap.put(R.id.share_Poster, 1);
        viewIdMap.put(R.id.rl_top, 2);
        viewIdMap.put(R.id.view_top, 3);
        viewIdMap.put(R.id.view_gray, 4);
        viewIdMap.put(R.id.view_dark_gray, 5);
        viewIdMap.put(R.id.rl_rating_txt, 6);
        viewIdMap.put(R.id.img_logo, 7);
        viewIdMap.put(R.id.txt_share_rating_label, 8);
        viewIdMap.put(R.id.view_6dp, 9);
        viewIdMap.put(R.id.rl_share_rating, 10);
        viewIdMap.put(R.id.txt_my_rating, 11);
        viewIdMap.put(R.id.img_rating_emoji, 12);
        viewIdMap.put(R.id.txt_share_rating, 13);
        viewIdMap.put(R.id.rl_bottom, 14);
        viewIdMap.put(R.id.view_bottom, 15);
        viewIdMap.put(R.id.view_dark_gray_bottom, 16);
        viewIdMap.put(R.id.ll_top_label, 17);
        viewIdMap.put(R.id.txt_share_top_label, 18);
        viewIdMap.put(R.id.rl_dob, 19);
        viewIdMap.put(R.id.view_6dp_bottom, 20);
        viewIdMap.put(R.id.txt_user_name, 21);
    }

    public ShareRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIdMap));
    }

    private ShareRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the ListItemBinding2 constructor. Slot 0 here is the root
        // FrameLayout itself.
        super(bindingComponent, root
                , (ImageView) bindings[12]
                , (RelativeLayout) bindings[10]
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[0]
                , (CustomTextView) bindings[13]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[21]
                , (View) bindings[9]
                , (View) bindings[20]
                , (View) bindings[15]
                , (View) bindings[5]
                , (View) bindings[16]
                , (View) bindings[4]
                , (View) bindings[3]
        );
                 this.dirtyFlags = -1L;
        // contentFrame is a superclass field set by the super call above. Its tag is cleared
        // before the root is tagged with this binding.
        this.contentFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, though no value is kept.
        return true;
    }
    

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is written, so clearing the flag is what ends the pending state.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so a check
        // sees either the set or the cleared value.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
