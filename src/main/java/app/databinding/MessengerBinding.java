/*
 * Maps a layout of thirty views into a thirty-slot array and passes twenty-two of those slots to
 * BaseSearchResultsBinding. The views include a toolbar, a recycler, an input field, many buttons
 * and a coordinator layout. All views are found by resource id and there are no includes. The
 * binding's own state is only mDirtyFlags: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;

public final class MessengerBinding extends BaseSearchResultsBinding {

    /**
     * Slots 1 to 29 each match one view id. Slot 0 is the root, which is located without an id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar_message, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.txt_header_message, 3);
        sViewsWithIds.put(R.id.btn_option, 4);
        sViewsWithIds.put(R.id.recycler_messenger, 5);
        sViewsWithIds.put(R.id.txt_mainTime, 6);
        sViewsWithIds.put(R.id.rl_bottom_view, 7);
        sViewsWithIds.put(R.id.rl_type_section, 8);
        sViewsWithIds.put(R.id.btn_add_file, 9);
        sViewsWithIds.put(R.id.rl_chat_message, 10);
        sViewsWithIds.put(R.id.btn_send_message, 11);
        sViewsWithIds.put(R.id.img_button, 12);
        sViewsWithIds.put(R.id.et_chat_message, 13);
        sViewsWithIds.put(R.id.blocked_msg, 14);
        sViewsWithIds.put(R.id.btn_scroll_bottom, 15);
        sViewsWithIds.put(R.id.ll_audio_option, 16);
        sViewsWithIds.put(R.id.btn_cancel_audio, 17);
        sViewsWithIds.put(R.id.btn_play_audio, 18);
        sViewsWithIds.put(R.id.img_play, 19);
        sViewsWithIds.put(R.id.rl_bottom_sheet_view, 20);
        sViewsWithIds.put(R.id.maps_colayout, 21);
        sViewsWithIds.put(R.id.bottomsheet, 22);
        sViewsWithIds.put(R.id.ns_filter, 23);
        sViewsWithIds.put(R.id.btn_settings, 24);
        sViewsWithIds.put(R.id.btn_mute, 25);
        sViewsWithIds.put(R.id.btn_profile, 26);
        sViewsWithIds.put(R.id.btn_clear_chat, 27);
        sViewsWithIds.put(R.id.btn_delete, 28);
        sViewsWithIds.put(R.id.btn_block, 29);
    }

    public long mDirtyFlags;

    public MessengerBinding(DataBindingComponent bindingComponent, View root) {
        // Passes null for includes because this layout embeds none. 30 is the root slot plus the
        // 29 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }

    private MessengerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Between this call, the locals below and the root tag clear, each of slots 0 to 29 is
        // cast exactly once. A type change in the layout therefore shows up as a
        // ClassCastException at construction.
        super(bindingComponent, root, (ImageView) bindings[2], (CustomTextView) bindings[14], (LinearLayout) bindings[22],
                (RelativeLayout) bindings[9], (CustomTextView) bindings[29], (RelativeLayout) bindings[17], (CustomTextView) bindings[27], (CustomTextView) bindings[28],
                (ImageView) bindings[4], (RelativeLayout) bindings[18], (CustomTextView) bindings[26], (ImageView) bindings[15], (RelativeLayout) bindings[11], (CustomTextView) bindings[24], (CustomInputEditText) bindings[13], (ImageView) bindings[12], (ImageView) bindings[19], (LinearLayout) bindings[16], (RecyclerView) bindings[5], (RelativeLayout) bindings[8], (CustomTextView) bindings[3], (CustomTextView) bindings[6]);
        // -1 marks the binding dirty until invalidateAll below sets its own nonzero value.
        this.mDirtyFlags = -1L;
        // Views not kept by the base class are still type-checked
        CustomTextView btnMute = (CustomTextView) bindings[25];
        CoordinatorLayout mapsColayout = (CoordinatorLayout) bindings[21];
        NestedScrollView nsFilter = (NestedScrollView) bindings[23];
        RelativeLayout rlBottomSheetView = (RelativeLayout) bindings[20];
        RelativeLayout rlBottomView = (RelativeLayout) bindings[7];
        RelativeLayout rlChatMessage = (RelativeLayout) bindings[10];
        RelativeLayout toolbarMessage = (RelativeLayout) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under R.id.dataBinding before the first pass is
        // scheduled.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view values are set, so clearing the flags is the whole pass. hasPendingBindings
            // returns false afterwards until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. requestRebind then schedules the pass that
            // clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 51 is claimed, and its value is cast to StatusPresenter, so a non-null object of
        // another type throws ClassCastException. Other ids return false.
        if (51 == variableId) {
            app.callbacks3.StatusPresenter host = (app.callbacks3.StatusPresenter) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
