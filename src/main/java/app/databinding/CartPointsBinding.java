/*
 * Binds a cart layout that has a points-redemption section to a binding object that copies no data
 * into its views. A static table gives each layout view id a slot. The public constructor has
 * mapBindings fill a 59-slot array from the view tree, passes 27 of those views to the
 * AdDetailBinding superclass and registers itself on the root. The dirty flag only records that a
 * rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 * The one accepted variable, id 21, is cast to ContentPresenter and then dropped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.privodor.app.R;

import app.callbacks3.ContentPresenter;

public final class CartPointsBinding extends AdDetailBinding {

    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is the root, so the ids
     * take slots 1 to 58. For example, R.id.btn_redeem takes slot 52, and bindings[52] is the
     * second button the private constructor passes up.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_tabs, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.user_pic, 4);
        sViewsWithIds.put(R.id.txt_toolbar_name, 5);
        sViewsWithIds.put(R.id.profile, 6);
        sViewsWithIds.put(R.id.notification, 7);
        sViewsWithIds.put(R.id.notificationImageView, 8);
        sViewsWithIds.put(R.id.notificationDotIndicator, 9);
        sViewsWithIds.put(R.id.notification_count, 10);
        sViewsWithIds.put(R.id.chat, 11);
        sViewsWithIds.put(R.id.img_chat, 12);
        sViewsWithIds.put(R.id.chatDotIndicator, 13);
        sViewsWithIds.put(R.id.chat_count, 14);
        sViewsWithIds.put(R.id.share, 15);
        sViewsWithIds.put(R.id.settings, 16);
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.rl_pk, 18);
        sViewsWithIds.put(R.id.cv, 19);
        sViewsWithIds.put(R.id.rl_img2, 20);
        sViewsWithIds.put(R.id.txt_grand_total_top, 21);
        sViewsWithIds.put(R.id.recycler_selected_combo, 22);
        sViewsWithIds.put(R.id.cart_ad, 23);
        sViewsWithIds.put(R.id.rl_plan_type, 24);
        sViewsWithIds.put(R.id.level_plan, 25);
        sViewsWithIds.put(R.id.rl_plan_change, 26);
        sViewsWithIds.put(R.id.txt_plan, 27);
        sViewsWithIds.put(R.id.v_plan_type_line, 28);
        sViewsWithIds.put(R.id.rl_amount, 29);
        sViewsWithIds.put(R.id.txt_total_amount, 30);
        sViewsWithIds.put(R.id.txt_discount, 31);
        sViewsWithIds.put(R.id.txt_disc_per, 32);
        sViewsWithIds.put(R.id.rl_earn_points, 33);
        sViewsWithIds.put(R.id.txt_total_earn_points, 34);
        sViewsWithIds.put(R.id.rl_or, 35);
        sViewsWithIds.put(R.id.v_or_left, 36);
        sViewsWithIds.put(R.id.txt_or, 37);
        sViewsWithIds.put(R.id.v_or_righ, 38);
        sViewsWithIds.put(R.id.cv_points, 39);
        sViewsWithIds.put(R.id.rl_point_reedm, 40);
        sViewsWithIds.put(R.id.rl_redeem_point, 41);
        sViewsWithIds.put(R.id.txt_des, 42);
        sViewsWithIds.put(R.id.total_items, 43);
        sViewsWithIds.put(R.id.txt_myPoints, 44);
        sViewsWithIds.put(R.id.txt_my_pts, 45);
        sViewsWithIds.put(R.id.txt_reedm_points, 46);
        sViewsWithIds.put(R.id.txt_price_with_points, 47);
        sViewsWithIds.put(R.id.txt_error_message, 48);
        sViewsWithIds.put(R.id.rl_img, 49);
        sViewsWithIds.put(R.id.txt_grand_total, 50);
        sViewsWithIds.put(R.id.total, 51);
        sViewsWithIds.put(R.id.btn_redeem, 52);
        sViewsWithIds.put(R.id.rl_no_content, 53);
        sViewsWithIds.put(R.id.img_cart, 54);
        sViewsWithIds.put(R.id.txt, 55);
        sViewsWithIds.put(R.id.btn_add_items, 56);
        sViewsWithIds.put(R.id.rl_sub, 57);
        sViewsWithIds.put(R.id.txt_subsscribes, 58);
    }

    /**
     * Starts as -1L, with every bit set, so a binding is pending from creation. Only zero means
     * nothing is pending.
     */
    public long dirtyFlags = -1L;

    public CartPointsBinding(DataBindingComponent bindingComponent, View root) {
        // 59 is the root slot plus the 58 ids in sViewsWithIds, so every mapped slot fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, null, sViewsWithIds));
    }

    /**
     * Casts slots to the view types the superclass expects, in its parameter order; a slot holding
     * a different view type fails here with ClassCastException. Some mapped slots, such as 1, 2
     * and 3, are not passed up.
     */
    private CartPointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (com.privodor.app.ui.custview.CustomButtonView) bindings[56]
                , (com.privodor.app.ui.custview.CustomButtonView) bindings[52]
                , (com.google.android.gms.ads.AdView) bindings[23]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[53]
                , (android.widget.RelativeLayout) bindings[41]
                , (android.widget.RelativeLayout) bindings[57]
                , (androidx.core.widget.NestedScrollView) bindings[17]
                , (com.privodor.app.ui.custview.CustomTextView) bindings[43]
                , (com.privodor.app.ui.custview.CustomTextView) bindings[32]
                , (com.privodor.app.ui.custview.CustomTextView) bindings[31]
                , (com.privodor.app.ui.custview.CustomTextView) bindings[48]
                , (com.privodor.app.ui.custview.CustomTextView) bindings[50]
                , (com.privodor.app.ui.custview.CustomTextView) bindings[21]
                , (com.privodor.app.ui.custview.CustomTextView) bindings[45]
                , (com.privodor.app.ui.custview.CustomTextView) bindings[47]
                , (com.privodor.app.ui.custview.CustomTextView) bindings[46]
                , (com.privodor.app.ui.custview.CustomButtonView) bindings[58]
                , (com.privodor.app.ui.custview.CustomTextView) bindings[30]
                , (com.privodor.app.ui.custview.CustomTextView) bindings[34]
                , (android.view.View) bindings[36]
                , (android.view.View) bindings[38]
                , (android.view.View) bindings[28]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding under R.id.dataBinding on the root, the tag the data binding library
        // reads to find the binding attached to a view.
        root.setTag(R.id.dataBinding, this);
        // Marks the new binding dirty and schedules its first rebind before the constructor
        // returns.
        invalidateAll();
    }

    /**
     * Binds nothing to the views; it only clears dirtyFlags, which makes hasPendingBindings return
     * false afterwards. It locks the same object that invalidateAll and hasPendingBindings lock.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns a single nonzero flag instead of OR-ing it in, so any earlier bits are
                // replaced.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from creation until the first executeBindings, and again after each
            // invalidateAll until the next one.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 21 is accepted. The cast throws ClassCastException if the value is not
        // a ContentPresenter, and any other id returns false to show it was not handled.
        if (variableId == 21) {
            // the view model is only type-checked, nothing is bound from it
            ContentPresenter vm = (ContentPresenter) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
