/*
 * Concrete binding for a packages screen with a tab header, two tabs, a list, an empty-state
 * layout and a shimmer placeholder. A static id-to-slot table drives mapBindings, which fills a
 * 26-slot view array. The private constructor passes fourteen of those views to
 * ShimmerListBinding3 and casts the rest locally. After construction the only state is a dirty
 * flag: invalidateAll() sets it, executeBindings() clears it, and hasPendingBindings() reports it.
 * setVariable accepts only id 47, and onFieldChange reports no changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.ContentPresenter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public final class PackagesTabBinding extends ShimmerListBinding3 {

    /**
     * Holds slots 2 to 25 keyed by view id. Slots 0 and 1 have no entry, so mapBindings fills
     * those two from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        sViewsWithIds = viewIdMap;
        viewIdMap.put(R.id.rl_tabs, 2);
        viewIdMap.put(R.id.back, 3);
        viewIdMap.put(R.id.li_hader, 4);
        viewIdMap.put(R.id.txt_toolbar_name, 5);
        viewIdMap.put(R.id.profile, 6);
        viewIdMap.put(R.id.notification, 7);
        viewIdMap.put(R.id.notificationImageView, 8);
        viewIdMap.put(R.id.notificationDotIndicator, 9);
        viewIdMap.put(R.id.notification_count, 10);
        viewIdMap.put(R.id.chat, 11);
        viewIdMap.put(R.id.img_chat, 12);
        viewIdMap.put(R.id.chatDotIndicator, 13);
        viewIdMap.put(R.id.chat_count, 14);
        viewIdMap.put(R.id.rl_tabs_btn, 15);
        viewIdMap.put(R.id.preset_tab, 16);
        viewIdMap.put(R.id.txt_tab_preset, 17);
        viewIdMap.put(R.id.tab_line_preset, 18);
        viewIdMap.put(R.id.custom_tab, 19);
        viewIdMap.put(R.id.txt_tab_custom, 20);
        viewIdMap.put(R.id.tab_line_custom, 21);
        viewIdMap.put(R.id.recycler_packages, 22);
        viewIdMap.put(R.id.noDataLayout, 23);
        viewIdMap.put(R.id.nodataImage, 24);
        viewIdMap.put(R.id.shimmerMoreDetail, 25);
    }

    /**
     * Stays -1 only until the constructor's invalidateAll() sets it to 2.
     */
    public long dirtyFlags = -1L;

    public PackagesTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 26 slots, one more than the largest index (25) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private PackagesTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order (11, 13, 19, 23, 9 and so on), so each cast must
        // match the view type at that slot. bindings[1] is handed to super here and is also read
        // again below to clear its tag.
        super(bindingComponent, root, (RelativeLayout) bindings[11]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[19]
            , (RelativeLayout) bindings[23]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[16]
            , (RecyclerView) bindings[22]
            , (LinearLayout) bindings[1]
            , (ShimmerFrameLayout) bindings[25]
            , (ImageView) bindings[21]
            , (ImageView) bindings[18]
            , (CustomTextView) bindings[20]
            , (CustomTextView) bindings[17]
            );
        // These casts only check each slot's view type. A mismatch throws ClassCastException while
        // the binding is being built.
        ImageView back = (ImageView) bindings[3];
        CustomTextView chatCount = (CustomTextView) bindings[14];
        ImageView imgChat = (ImageView) bindings[12];
        LinearLayout liHader = (LinearLayout) bindings[4];
        ImageView nodataImage = (ImageView) bindings[24];
        RelativeLayout notification = (RelativeLayout) bindings[7];
        CustomTextView notificationCount = (CustomTextView) bindings[10];
        RelativeLayout rlTabs = (RelativeLayout) bindings[2];
        RelativeLayout rlTabsBtn = (RelativeLayout) bindings[15];
        ImageView profile = (ImageView) bindings[6];
        CustomTextView txtToolbarName = (CustomTextView) bindings[5];
        RelativeLayout packagesTabBinding = (RelativeLayout) bindings[0];
        // Slots 0 and 1 were filled from binding tags that mapBindings has already read, so both
        // tags are cleared.
        packagesTabBinding.setTag(null);
        LinearLayout notificationLayout = (LinearLayout) bindings[1];
        notificationLayout.setTag(null);
        // The binding tag goes on root after both layout tags are cleared, and invalidateAll() runs last.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flags are written under the lock before requestRebind() runs.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A null variable with id 47 still returns true, since the cast succeeds. Every other id
        // returns false.
        if (47 == variableId) {
            // Only the variable's type is checked; its value is not kept.
            ContentPresenter contentPresenter = (ContentPresenter) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
