/*
 * Concrete binding for a media search layout that also carries a toolbar with chat, profile and
 * notification controls. The constructor maps 28 views by ID into slots and passes twelve of them
 * to FragmentMediaSearchBinding. It then clears slot 0's tag, registers itself on the root and
 * marks itself dirty. setVariable accepts only ID 50, as an AccountRequests value, and
 * executeBindings only resets the dirty flag, so no view is set from this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;

import app.callbacks3.AccountRequests;

public final class SearchToolbarBinding2 extends FragmentMediaSearchBinding {

    /**
     * IDs map to slots 1 through 28. Slot 0 is not listed and is read later as a RelativeLayout,
     * which gives 29 slots.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rl_toolbar, 1);
        VIEW_IDS.put(R.id.li_header_text, 2);
        VIEW_IDS.put(R.id.back, 3);
        VIEW_IDS.put(R.id.txt_toolbar_name, 4);
        VIEW_IDS.put(R.id.li_noti, 5);
        VIEW_IDS.put(R.id.chat, 6);
        VIEW_IDS.put(R.id.img_chat, 7);
        VIEW_IDS.put(R.id.chat_count, 8);
        VIEW_IDS.put(R.id.profile, 9);
        VIEW_IDS.put(R.id.notification, 10);
        VIEW_IDS.put(R.id.notificationImageView, 11);
        VIEW_IDS.put(R.id.notificationDotIndicator, 12);
        VIEW_IDS.put(R.id.notification_count, 13);
        VIEW_IDS.put(R.id.rl_search_top_section, 14);
        VIEW_IDS.put(R.id.rl_search_top, 15);
        VIEW_IDS.put(R.id.view, 16);
        VIEW_IDS.put(R.id.rl_main_search, 17);
        VIEW_IDS.put(R.id.rl_search, 18);
        VIEW_IDS.put(R.id.rl_et_movie_name, 19);
        VIEW_IDS.put(R.id.btn_search, 20);
        VIEW_IDS.put(R.id.et_search, 21);
        VIEW_IDS.put(R.id.btn_cancel, 22);
        VIEW_IDS.put(R.id.pb_loading, 23);
        VIEW_IDS.put(R.id.recycler_add_data, 24);
        VIEW_IDS.put(R.id.recycler_search_media, 25);
        VIEW_IDS.put(R.id.actionBtn, 26);
        VIEW_IDS.put(R.id.btn_continue, 27);
        VIEW_IDS.put(R.id.txt_follow, 28);
    }
    /**
     * -1 keeps hasPendingBindings() true until the constructor's invalidateAll() call replaces it.
     */
    public long dirtyFlags = -1;

    public SearchToolbarBinding2(DataBindingComponent bindingComponent, View root) {
        // 29 slots: the 28 ID-mapped views plus slot 0. The null argument means no included
        // layouts are tracked.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, VIEW_IDS));
    }

    private SearchToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 26 comes first, and
        // slot 16 comes last as a plain View. Five are ImageView and two are RecyclerView, so a
        // swap among them still compiles.
        super(bindingComponent, root, (RelativeLayout) bindings[26], (ImageView) bindings[3],
                (ImageView) bindings[22], (RelativeLayout) bindings[6], (CustomInputEditText) bindings[21],
                (ImageView) bindings[12], (ImageView) bindings[11], (ProgressBar) bindings[23],
                (ImageView) bindings[9], (RecyclerView) bindings[24], (RecyclerView) bindings[25],
                (View) bindings[16]);
        // views not handed to the base binding are still type-checked
        RelativeLayout btnContinue = (RelativeLayout) bindings[27];
        ImageView btnSearch = (ImageView) bindings[20];
        CustomTextView chatCount = (CustomTextView) bindings[8];
        ImageView imgChat = (ImageView) bindings[7];
        LinearLayout liHeaderText = (LinearLayout) bindings[2];
        LinearLayout liNoti = (LinearLayout) bindings[5];
        RelativeLayout notification = (RelativeLayout) bindings[10];
        CustomTextView notificationCount = (CustomTextView) bindings[13];
        RelativeLayout rlEtMovieName = (RelativeLayout) bindings[19];
        CardView rlMainSearch = (CardView) bindings[17];
        RelativeLayout rlSearch = (RelativeLayout) bindings[18];
        RelativeLayout rlSearchTop = (RelativeLayout) bindings[15];
        RelativeLayout rlSearchTopSection = (RelativeLayout) bindings[14];
        RelativeLayout rlToolbar = (RelativeLayout) bindings[1];
        CustomTextView txtFollow = (CustomTextView) bindings[28];
        CustomTextView txtToolbarName = (CustomTextView) bindings[4];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this instance under R.id.dataBinding once slot 0's tag is cleared, so
        // DataBindingUtil.getBinding(root) returns it.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 2 and schedules a rebind. hasPendingBindings stays true
        // until that pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass consists only of clearing the flag under the shared
            // lock.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report dirty.
            this.dirtyFlags = 2;
        }
        // requestRebind runs after the lock is released and schedules the pass instead of binding
        // inline.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable ID 50 is accepted. Every other ID returns false.
        if (50 == variableId) {
            // A value of another type throws ClassCastException at this cast, while null passes.
            AccountRequests accountRequests = (AccountRequests) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this never asks for a rebind.
        return false;
    }
}
