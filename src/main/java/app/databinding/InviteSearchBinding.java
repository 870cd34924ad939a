/*
 * Binds the invite-search layout to its views. The constructor maps 30 id-bearing views plus the
 * root into a 31-slot array and hands 15 of them to SearchBinding3 as fields. It then tags the
 * root and schedules a first rebind. pendingUpdates, guarded by this object's lock, is the only
 * rebind state: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 * setVariable accepts one variable id, whose value is typed MediaPresenter2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.gms.ads.AdView;

import app.callbacks3.MediaPresenter2;

public final class InviteSearchBinding extends SearchBinding3  {

    // breaks down views into an index
    public static final android.util.SparseIntArray viewIdIndexes;
    static {
        // Filled once when the class loads, and each id maps to a fixed slot, for example
        // R.id.et_search to 23; slot 0 has no entry.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.img_invite, 1);
        viewIdIndexes.put(R.id.rl_toolbar, 2);
        viewIdIndexes.put(R.id.li_header_text, 3);
        viewIdIndexes.put(R.id.back, 4);
        viewIdIndexes.put(R.id.txt_toolbar_name, 5);
        viewIdIndexes.put(R.id.li_noti, 6);
        viewIdIndexes.put(R.id.notification, 7);
        viewIdIndexes.put(R.id.notificationImageView, 8);
        viewIdIndexes.put(R.id.notificationDotIndicator, 9);
        viewIdIndexes.put(R.id.notification_count, 10);
        viewIdIndexes.put(R.id.chat, 11);
        viewIdIndexes.put(R.id.img_chat, 12);
        viewIdIndexes.put(R.id.chatDotIndicator, 13);
        viewIdIndexes.put(R.id.chat_count, 14);
        viewIdIndexes.put(R.id.profile, 15);
        viewIdIndexes.put(R.id.ns_main, 16);
        viewIdIndexes.put(R.id.rv_packages, 17);
        viewIdIndexes.put(R.id.txt_search, 18);
        viewIdIndexes.put(R.id.txt_sub_heading, 19);
        viewIdIndexes.put(R.id.rl_main_search, 20);
        viewIdIndexes.put(R.id.rl_et_movie_name, 21);
        viewIdIndexes.put(R.id.btn_search, 22);
        viewIdIndexes.put(R.id.et_search, 23);
        viewIdIndexes.put(R.id.rl_cancel, 24);
        viewIdIndexes.put(R.id.btn_cancel, 25);
        viewIdIndexes.put(R.id.pb_loading, 26);
        viewIdIndexes.put(R.id.recycler_search, 27);
        viewIdIndexes.put(R.id.recycler_suggested, 28);
        viewIdIndexes.put(R.id.add_footer_adView, 29);
        viewIdIndexes.put(R.id.btn_group_invite, 30);
    }

    /**
     * Every bit is set at first, so the binding reads as pending until executeBindings() clears
     * it.
     */
    public long pendingUpdates = -1L;

    public InviteSearchBinding(
            @androidx.annotation.NonNull final DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull final View view) {
        // 31 is the array length: the highest slot, 30 for btn_group_invite, plus one. The null
        // means there are no included layouts.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 31, null, viewIdIndexes));
    }
    private InviteSearchBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        // The argument order must match SearchBinding3's constructor. For example, bindings[4] is
        // the R.id.back view and bindings[25] the R.id.btn_cancel view. A view of another type
        // fails its cast with ClassCastException.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[25]
                , (AppCompatButton) bindings[30]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (com.privodor.app.ui.custview.CustomInputEditText) bindings[23]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (androidx.recyclerview.widget.RecyclerView) bindings[28]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (com.privodor.app.ui.custview.CustomTextView) bindings[18]
                , (com.privodor.app.ui.custview.CustomTextView) bindings[19]
        );
        // views without a field are only checked for their type
        AdView addFooterAdView = (AdView) bindings[29];
        RelativeLayout btnSearch = (RelativeLayout) bindings[22];
        CustomTextView chatCount = (CustomTextView) bindings[14];
        ImageView imgChat = (ImageView) bindings[12];
        LinearLayout liHeaderText = (LinearLayout) bindings[3];
        LinearLayout liNoti = (LinearLayout) bindings[6];
        CustomTextView notificationCount = (CustomTextView) bindings[10];
        CoordinatorLayout nsMain = (CoordinatorLayout) bindings[16];
        ProgressBar pbLoading = (ProgressBar) bindings[26];
        ImageView profile = (ImageView) bindings[15];
        RelativeLayout rlCancel = (RelativeLayout) bindings[24];
        RelativeLayout rlEtMovieName = (RelativeLayout) bindings[21];
        CardView rlMainSearch = (CardView) bindings[20];
        RelativeLayout rlToolbar = (RelativeLayout) bindings[2];
        CustomTextView txtToolbarName = (CustomTextView) bindings[5];
        ((RelativeLayout) bindings[0]).setTag(null);

        // Stores this binding under the R.id.dataBinding key, which is separate from the plain tag
        // cleared on slot 0 just above.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is set, so the scheduled rebind sees a fully built binding.
        invalidateAll();
    }

    // runs the pending bindings
    @Override
    public final void executeBindings() {
        // Only clears the flag under the lock; no view is updated during a rebind.
        synchronized(this) {
            this.pendingUpdates = 0L;
        }
    }

    // tells whether a rebind is pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                // Reads under the same lock that invalidateAll() and executeBindings() write
                // under, so it sees their latest value.
                return this.pendingUpdates != 0;
        }
    }

    // marks all bindings dirty and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the binding with value 2 rather than 1. hasPendingBindings() only tests for non-zero, so
                // any set bit counts as pending.
                this.pendingUpdates = 2L;
        }
        // Called outside the lock, so scheduling the rebind does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet;
        // Only id 9 is accepted; any other id returns false, so the caller learns the variable was
        // not set here.
        if (9 == variableId) {
            // A non-null value of another type throws ClassCastException; null passes the cast and
            // is accepted.
            MediaPresenter2 presenter = (MediaPresenter2) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means a field change never marks this binding dirty.
        return false;
    }
}
