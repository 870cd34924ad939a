/*
 * Binds a payment screen with a toolbar, an order summary, a UPI option, a saved-card list, an
 * add-card section holding a CardMultilineWidget and a save checkbox, and an amount and subscribe
 * row. mapBindings fills 37 slots from the root. The private constructor hands 13 of them to
 * PaymentCardBaseBinding and casts the other 23 into locals. dirtyFlags records whether bindings
 * are pending: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.ContentPresenter;
import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomButtonView;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;
import com.stripe.android.view.CardMultilineWidget;

public final class SavedCardsBinding extends PaymentCardBaseBinding {
    /**
     * Pending-rebind bits, changed only inside blocks locked on this instance; nonzero means
     * pending.
     */
    public long dirtyFlags;
    /**
     * Maps view ids to slots 1 to 36; slot 0 is kept for the root RelativeLayout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.rl_toolbar, 1);
        viewsWithIds.put(R.id.ll_back, 2);
        viewsWithIds.put(R.id.logo, 3);
        viewsWithIds.put(R.id.back, 4);
        viewsWithIds.put(R.id.user_pic, 5);
        viewsWithIds.put(R.id.txt_toolbar_name, 6);
        viewsWithIds.put(R.id.profile, 7);
        viewsWithIds.put(R.id.notification, 8);
        viewsWithIds.put(R.id.notification_count, 9);
        viewsWithIds.put(R.id.share, 10);
        viewsWithIds.put(R.id.settings, 11);
        viewsWithIds.put(R.id.rl_top, 12);
        viewsWithIds.put(R.id.txt_order, 13);
        viewsWithIds.put(R.id.view1, 14);
        viewsWithIds.put(R.id.btn_upi, 15);
        viewsWithIds.put(R.id.txt_upi, 16);
        viewsWithIds.put(R.id.divider, 17);
        viewsWithIds.put(R.id.rl_saved_card, 18);
        viewsWithIds.put(R.id.txt_cards, 19);
        viewsWithIds.put(R.id.txt_delete_cards, 20);
        viewsWithIds.put(R.id.card_list_rv, 21);
        viewsWithIds.put(R.id.view2, 22);
        viewsWithIds.put(R.id.rl_add_card, 23);
        viewsWithIds.put(R.id.img_ic_add_card, 24);
        viewsWithIds.put(R.id.txt_add_card, 25);
        viewsWithIds.put(R.id.img_ic_arrow_card, 26);
        viewsWithIds.put(R.id.rl_card_container, 27);
        viewsWithIds.put(R.id.cardInputWidget, 28);
        viewsWithIds.put(R.id.save_card_checkbox, 29);
        viewsWithIds.put(R.id.view3, 30);
        viewsWithIds.put(R.id.rl_amount, 31);
        viewsWithIds.put(R.id.txt_amount, 32);
        viewsWithIds.put(R.id.txt_order_id, 33);
        viewsWithIds.put(R.id.txt_subs, 34);
        viewsWithIds.put(R.id.rl_sub, 35);
        viewsWithIds.put(R.id.txt_subsscribes, 36);
    }
    public SavedCardsBinding(DataBindingComponent bindingComponent, View root) {
        // 37 is slot 0 plus the 36 ids. Every slot from 0 to 36 is then cast in the private
        // constructor: the root, 13 for the base and 23 kept local.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, null, viewsWithIds));
    }

    private SavedCardsBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // btn_upi at slot 15 is cast to RelativeLayout and slots 14, 22 and 30 to plain View. Each
        // cast must match the inflated view's class, or a ClassCastException stops construction.
        super(bindingComponent, root, (RelativeLayout) objects[15], (CardMultilineWidget) objects[28],
                (RecyclerView) objects[21], (ImageView) objects[26], (RelativeLayout) objects[27],
                (RelativeLayout) objects[18], (CheckBox) objects[29], (CustomTextView) objects[25],
                (CustomTextView) objects[19], (CustomTextView) objects[20], (View) objects[14],
                (View) objects[22], (View) objects[30]);
        // Every bit set to start; invalidateAll at the end of the constructor replaces this with
        // 2.
        this.dirtyFlags = -1L;
        // Views the base binding does not keep; only cast to check the inflated layout.
        ImageView back = (ImageView) objects[4];
        // These casts also fix the expected classes: for example, slot 17 must be a CustomTextView
        // and slot 36 a CustomButtonView.
        CustomTextView divider = (CustomTextView) objects[17];
        ImageView imgIcAddCard = (ImageView) objects[24];
        LinearLayout llBack = (LinearLayout) objects[2];
        ImageView logo = (ImageView) objects[3];
        RelativeLayout notification = (RelativeLayout) objects[8];
        CustomTextView notificationCount = (CustomTextView) objects[9];
        ImageView profile = (ImageView) objects[7];
        RelativeLayout rlAddCard = (RelativeLayout) objects[23];
        LinearLayout rlAmount = (LinearLayout) objects[31];
        RelativeLayout rlSub = (RelativeLayout) objects[35];
        RelativeLayout rlToolbar = (RelativeLayout) objects[1];
        LinearLayout rlTop = (LinearLayout) objects[12];
        ImageView settings = (ImageView) objects[11];
        ImageView share = (ImageView) objects[10];
        CustomTextView txtAmount = (CustomTextView) objects[32];
        CustomTextView txtOrder = (CustomTextView) objects[13];
        CustomTextView txtOrderId = (CustomTextView) objects[33];
        CustomTextView txtSubs = (CustomTextView) objects[34];
        CustomButtonView txtSubsscribes = (CustomButtonView) objects[36];
        CustomTextView txtToolbarName = (CustomTextView) objects[6];
        CustomTextView txtUpi = (CustomTextView) objects[16];
        CustomCircularImageView userPic = (CustomCircularImageView) objects[5];
        ((RelativeLayout) objects[0]).setTag(null);
        // The data binding library reads this key on the root to find the binding from its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z;
        // Only id 67 returns true; the cast throws ClassCastException for a non-null value that is
        // not a ContentPresenter.
        if (67 == variableId) {
            ContentPresenter contentPresenter = (ContentPresenter) variable;
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 marks a full invalidation. requestRebind is called after the lock is released and
            // schedules the pass that reaches executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears the flags without updating any view; hasPendingBindings then returns false until
        // the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a field change never marks this binding dirty.
        return false;
    }
}
