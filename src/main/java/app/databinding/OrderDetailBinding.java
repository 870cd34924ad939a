/*
 * Binds one layout by having mapBindings fill a 45-slot array from a static id-to-slot table. The
 * private constructor hands 22 of those views to the superclass constructor and casts the rest
 * locally, then tags the root and marks itself dirty. One dirtyFlags word guarded by the instance
 * lock carries the pending state. invalidateAll sets it and requests a rebind, hasPendingBindings
 * reads it, and executeBindings clears it without touching any view. setVariable accepts one
 * variable id, and field changes are never reported.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomButtonView;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;
import app.callbacks3.ContentPresenter;

public final class OrderDetailBinding extends DetailPanelBinding {

    /**
     * Slots 1 to 44 come from this table and slot 0 is the root layout, which is why mapBindings
     * is told 45 slots. A new view id needs both a table entry and a raised count.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.user_pic, 5);
        sViewsWithIds.put(R.id.txt_toolbar_name, 6);
        sViewsWithIds.put(R.id.profile, 7);
        sViewsWithIds.put(R.id.notification, 8);
        sViewsWithIds.put(R.id.notification_count, 9);
        sViewsWithIds.put(R.id.share, 10);
        sViewsWithIds.put(R.id.settings, 11);
        sViewsWithIds.put(R.id.rl_top, 12);
        sViewsWithIds.put(R.id.rl_amount, 13);
        sViewsWithIds.put(R.id.img_top, 14);
        sViewsWithIds.put(R.id.txt_amount, 15);
        sViewsWithIds.put(R.id.txt_order_num, 16);
        sViewsWithIds.put(R.id.txt_order_id, 17);
        sViewsWithIds.put(R.id.txt_date, 18);
        sViewsWithIds.put(R.id.txt_email, 19);
        sViewsWithIds.put(R.id.view1, 20);
        sViewsWithIds.put(R.id.rl_ordered_tab, 21);
        sViewsWithIds.put(R.id.img_add_btn, 22);
        sViewsWithIds.put(R.id.recycler_items, 23);
        sViewsWithIds.put(R.id.rl_payment_detail, 24);
        sViewsWithIds.put(R.id.txt_payment_summ, 25);
        sViewsWithIds.put(R.id.total_items, 26);
        sViewsWithIds.put(R.id.txt_amount_paid, 27);
        sViewsWithIds.put(R.id.total_amount, 28);
        sViewsWithIds.put(R.id.txt_point_bal, 29);
        sViewsWithIds.put(R.id.point_left, 30);
        sViewsWithIds.put(R.id.rl_earn_points, 31);
        sViewsWithIds.put(R.id.txt_total_earn_points, 32);
        sViewsWithIds.put(R.id.rl_manage, 33);
        sViewsWithIds.put(R.id.img_sm, 34);
        sViewsWithIds.put(R.id.txt_my_coupons, 35);
        sViewsWithIds.put(R.id.txt_message, 36);
        sViewsWithIds.put(R.id.rl_how_to_work, 37);
        sViewsWithIds.put(R.id.img_re, 38);
        sViewsWithIds.put(R.id.img_cancel, 39);
        sViewsWithIds.put(R.id.rl_try_again, 40);
        sViewsWithIds.put(R.id.txt_failed, 41);
        sViewsWithIds.put(R.id.btn_try_again, 42);
        sViewsWithIds.put(R.id.txt_reach, 43);
        sViewsWithIds.put(R.id.txt_contact_us, 44);
    }
    /**
     * Every bit is set at first. The initializer runs right after the super call, and the
     * constructor's invalidateAll then overwrites it with 0x2.
     */
    public long dirtyFlags = -1L;

    public OrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // null means the layout declares no included sub-layouts. The returned array is indexed by
        // the slot numbers in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, null, sViewsWithIds));
    }

    private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives its views by position, so this slot order must match its
        // constructor's parameter order. Many arguments are CustomTextViews, and swapping two of
        // them would still compile but bind the wrong views.
        super(bindingComponent, root, (ImageView) bindings[4]
                , (CustomButtonView) bindings[42], (ImageView) bindings[22]
                , (ImageView) bindings[39], (ImageView) bindings[14]
                , (CustomTextView) bindings[30], (RecyclerView) bindings[23]
                , (RelativeLayout) bindings[31], (RelativeLayout) bindings[37]
                , (RelativeLayout) bindings[33], (RelativeLayout) bindings[21]
                , (RelativeLayout) bindings[40], (CustomTextView) bindings[28]
                , (CustomTextView) bindings[26], (CustomTextView) bindings[15]
                , (CustomTextView) bindings[44], (CustomTextView) bindings[18]
                , (CustomTextView) bindings[19], (CustomTextView) bindings[36]
                , (CustomTextView) bindings[17], (CustomTextView) bindings[32]
                , (View) bindings[20]);
        // Views the superclass does not take are only cast here. If a widget type in the layout
        // changes, its cast throws ClassCastException at construction.
        final LinearLayout llBack = (LinearLayout) bindings[2];
        final ImageView logo = (ImageView) bindings[3];
        final RelativeLayout notification = (RelativeLayout) bindings[8];
        final CustomTextView notificationCount = (CustomTextView) bindings[9];
        final ImageView profile = (ImageView) bindings[7];
        final ImageView settings = (ImageView) bindings[11];
        final ImageView share = (ImageView) bindings[10];
        final LinearLayout rlAmount = (LinearLayout) bindings[13];
        final RelativeLayout rlPaymentDetail = (RelativeLayout) bindings[24];
        final RelativeLayout rlToolbar = (RelativeLayout) bindings[1];
        final RelativeLayout rlTop = (RelativeLayout) bindings[12];
        final ImageView imgRe = (ImageView) bindings[38];
        final ImageView imgSm = (ImageView) bindings[34];
        final CustomTextView txtAmountPaid = (CustomTextView) bindings[27];
        final CustomTextView txtFailed = (CustomTextView) bindings[41];
        final CustomTextView txtMyCoupons = (CustomTextView) bindings[35];
        final CustomTextView txtOrderNum = (CustomTextView) bindings[16];
        final CustomTextView txtPaymentSumm = (CustomTextView) bindings[25];
        final CustomTextView txtPointBal = (CustomTextView) bindings[29];
        final CustomTextView txtReach = (CustomTextView) bindings[43];
        final CustomTextView txtToolbarName = (CustomTextView) bindings[6];
        final CustomCircularImageView userPic = (CustomCircularImageView) bindings[5];
        final RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        // Drops the root's plain tag, then tags the root with this binding so a lookup from the
        // view returns this object.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 0x2 and requests the first rebind.
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        // Any non-zero value counts as pending, checked under the lock the writers use.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the entire pass; no view is written from here.
            this.dirtyFlags = 0L;
        }

    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not combined, under the lock before requestRebind() runs.
            this.dirtyFlags = 0x2L;
        }
        // Called after the lock is released, so the rebind path does not run while this thread
        // still holds it.
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 62 is recognized, and the true return tells the caller this binding owns that
        // variable. A value that is not a ContentPresenter throws ClassCastException, while null
        // passes.
        if (62 == variableId) {
            // The value is only type-checked, not stored.
            ContentPresenter presenter = (ContentPresenter) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind for a field change, since no observable fields are registered.
        return false;
    }
}
