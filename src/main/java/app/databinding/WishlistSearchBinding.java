/*
 * Binds a layout that includes an input field, a ProgressBar, an AdView and a RecyclerView by
 * mapping 17 slots from a static id table. Four of those views go to the superclass constructor
 * and the rest are cast locally. The root is then tagged with this binding before the binding
 * marks itself dirty. A dirtyFlags word under the instance lock holds the pending state.
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.gms.ads.AdView;
import app.callbacks3.ShopPresenter;

public final class WishlistSearchBinding extends AdListBinding {

    /**
     * Ids map to slots 1 to 16 and slot 0 is the root, matching the 17 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.rl_back, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.user_pic, 5);
        sViewsWithIds.put(R.id.txt_toolbar_name, 6);
        sViewsWithIds.put(R.id.rl_main_search, 7);
        sViewsWithIds.put(R.id.rl_et_movie_name, 8);
        sViewsWithIds.put(R.id.btn_search, 9);
        sViewsWithIds.put(R.id.et_search, 10);
        sViewsWithIds.put(R.id.rl_cancel, 11);
        sViewsWithIds.put(R.id.btn_cancel, 12);
        sViewsWithIds.put(R.id.pb_loading, 13);
        sViewsWithIds.put(R.id.wishlist_top_ad, 14);
        sViewsWithIds.put(R.id.recycler_wishlist, 15);
        sViewsWithIds.put(R.id.ll_no_data, 16);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long dirtyFlags = -1L;

    public WishlistSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private WishlistSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes four views by position, from slots 4, 16, 15 and 14 in that order.
        super(bindingComponent, root
                , (ImageView) bindings[4], (LinearLayout) bindings[16]
                , (RecyclerView) bindings[15], (AdView) bindings[14]);
        // The remaining slots are only cast here. Each cast must match the widget type in the
        // layout, or construction throws ClassCastException.
        final ImageView btnCancel = (ImageView) bindings[12];
        final RelativeLayout btnSearch = (RelativeLayout) bindings[9];
        final CustomInputEditText etSearch = (CustomInputEditText) bindings[10];
        final ImageView logo = (ImageView) bindings[3];
        final ProgressBar pbLoading = (ProgressBar) bindings[13];
        final LinearLayout rlBack = (LinearLayout) bindings[2];
        final RelativeLayout rlCancel = (RelativeLayout) bindings[11];
        final RelativeLayout rlEtMovieName = (RelativeLayout) bindings[8];
        final CardView rlMainSearch = (CardView) bindings[7];
        final RelativeLayout rlToolbar = (RelativeLayout) bindings[1];
        final CustomTextView txtToolbarName = (CustomTextView) bindings[6];
        final CustomCircularImageView userPic = (CustomCircularImageView) bindings[5];
        final RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Tagging the root with this binding lets a lookup from the root view return this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending means any non-zero flag, read under the same lock the writers use.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all this pass does.
            dirtyFlags = 0L;
        }

    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not combined, under the lock before requestRebind() runs.
            this.dirtyFlags = 0x2L;
        }
        // Runs after the lock is released.
        this.requestRebind();
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Recognizes only id 101 and returns false for every other id, so the caller can tell a
        // variable does not belong here. null passes the cast; a value of the wrong type throws
        // ClassCastException.
        if (101 == variableId) {
            // The value is only type-checked, not stored.
            ShopPresenter presenter = (ShopPresenter) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to act on.
        return false;
    }
}
