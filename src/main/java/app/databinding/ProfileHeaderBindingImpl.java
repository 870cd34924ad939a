/*
 * Binds a toolbar layout with two ad views and a search-clear row, handing the back image and the
 * clear image to the parent binding. The public constructor fills 15 slots (the root plus 14
 * mapped ids) from the static table. The private constructor casts every slot, tags the root view
 * with the binding and marks everything dirty. The dirty-flag word, guarded by the instance lock,
 * is set by construction and invalidateAll and cleared by executeBindings, and hasPendingBindings
 * reports whether it is nonzero.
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
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.gms.ads.AdView;
import app.callbacks3.ListPresenter;

public final class ProfileHeaderBindingImpl extends TwoImageBinding {
    /**
     * Keys are view ids and values are slot indexes; index 0 stays the root, so this table fills 1
     * to 14.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 is nonzero, so hasPendingBindings returns true from creation until the first pass.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rl_toolbar, 1);
        sparseIntArray.put(R.id.logo, 2);
        sparseIntArray.put(R.id.back, 3);
        sparseIntArray.put(R.id.txt_toolbar_name, 4);
        sparseIntArray.put(R.id.user_pic, 5);
        sparseIntArray.put(R.id.profile, 6);
        sparseIntArray.put(R.id.notification, 7);
        sparseIntArray.put(R.id.notification_count, 8);
        sparseIntArray.put(R.id.share, 9);
        sparseIntArray.put(R.id.settings, 10);
        sparseIntArray.put(R.id.security_top_adView, 11);
        sparseIntArray.put(R.id.rl_search_hist_clear, 12);
        sparseIntArray.put(R.id.ing_chat_search_clear, 13);
        sparseIntArray.put(R.id.security_footer_adView, 14);
    }

    public ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The views are looked up once and handed to the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
    }

    private ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Only indexes 3 and 13 reach the parent; both must be ImageViews or the cast fails at
        // construction.
        super(bindingComponent, view, (ImageView) bindings[3], (ImageView) bindings[13]);
        // Views without a field in this binding are still type-checked.
        ImageView logo = (ImageView) bindings[2];
        RelativeLayout notification = (RelativeLayout) bindings[7];
        CustomTextView notificationCount = (CustomTextView) bindings[8];
        ImageView profile = (ImageView) bindings[6];
        RelativeLayout rlSearchHistClear = (RelativeLayout) bindings[12];
        RelativeLayout rlToolbar = (RelativeLayout) bindings[1];
        // Indexes 14 and 11 must hold ad views; a layout using another type there throws
        // ClassCastException here.
        AdView securityFooterAdView = (AdView) bindings[14];
        AdView securityTopAdView = (AdView) bindings[11];
        ImageView settings = (ImageView) bindings[10];
        ImageView share = (ImageView) bindings[9];
        CustomTextView txtToolbarName = (CustomTextView) bindings[4];
        CustomCircularImageView userPic = (CustomCircularImageView) bindings[5];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, after the root's own tag
        // was cleared.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate, so a pass only clears the flags.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the lock keeps this consistent with writes from invalidateAll on
            // another thread.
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
        // Runs after the lock is released, with the flag already set to 2.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 83 is cast to ListPresenter and reported handled; a wrong type throws
        // ClassCastException, and any other id gives false.
        if (83 == variableId) {
            ListPresenter listPresenter = (ListPresenter) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever marks this binding dirty.
        return false;
    }
}
