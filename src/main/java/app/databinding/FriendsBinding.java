/*
 * Builds the binding for an inflated layout with a nested search binding. Two static tables tell
 * ViewDataBinding.mapBindings where to find 22 slots, and the constructor passes chosen slots to
 * the superclass. Rebinding state lives in mDirtyFlags and is guarded by the instance lock.
 * invalidateAll marks this binding and the nested one dirty and schedules a rebind,
 * executeBindings clears the flags and runs the nested binding's pending work, and
 * hasPendingBindings checks both levels. setVariable recognizes a single variable id and binds
 * nothing from it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.privodor.app.R;

import app.callbacks3.PayloadRequestPresenter;

public final class FriendsBinding extends ShimmerRecyclerBinding  {

    /**
     * Describes one include: within the view at slot 0, layout_search fills slot 2. The
     * constructor argument 22 is the total slot count and must match the count passed to
     * mapBindings.
     */
    public static final IncludedLayouts searchInclude;
    /**
     * Maps view resource IDs to binding slots for views that have an id but no binding tag. Slots
     * 3 to 21 come from this map, slot 2 comes from the include table, and slots 0 and 1 are found
     * by tag.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * This initial value never survives construction, because invalidateAll in the constructor
     * replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        searchInclude = new IncludedLayouts(
            22);
        searchInclude.setIncludes( 0, new String[] {"layout_search"}, new int[] {2}, new int[] {R.layout.layout_search});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_toolbar, 3);
        viewIdMap.put(R.id.back, 4);
        viewIdMap.put(R.id.li_header_text, 5);
        viewIdMap.put(R.id.txt_toolbar_name, 6);
        viewIdMap.put(R.id.li_noti, 7);
        viewIdMap.put(R.id.notification, 8);
        viewIdMap.put(R.id.notificationImageView, 9);
        viewIdMap.put(R.id.notificationDotIndicator, 10);
        viewIdMap.put(R.id.notification_count, 11);
        viewIdMap.put(R.id.chat, 12);
        viewIdMap.put(R.id.img_chat, 13);
        viewIdMap.put(R.id.chatDotIndicator, 14);
        viewIdMap.put(R.id.chat_count, 15);
        viewIdMap.put(R.id.profile, 16);
        viewIdMap.put(R.id.friends_top_adView, 17);
        viewIdMap.put(R.id.recycler_View_frenz, 18);
        viewIdMap.put(R.id.shimmerFriends, 19);
        viewIdMap.put(R.id.recycler_search_frenz, 20);
        viewIdMap.put(R.id.friends_footer_adView, 21);
    }

    /**
     * mapBindings walks root once and returns a 22-element array in which index i holds the view
     * or nested binding for slot i; any slot it does not find stays null.
     */
    public FriendsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                FriendsBinding.mapBindings(bindingComponent, root, 22, searchInclude, viewIdMap));
    }
    private FriendsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go to the superclass in the order of its parameters, not in slot order. For
        // example, slot 12 is passed second as a RelativeLayout and slot 2 is passed fourth as the
        // nested binding. Slots 3, 5 and 21, among others, are located but not stored in any field
        // here.
        super(bindingComponent, root,
                (android.widget.ImageView) bindings[4],
                (android.widget.RelativeLayout) bindings[12],
                (android.widget.ImageView) bindings[14],
                (SearchBarBinding4) bindings[2],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[16],
                (androidx.recyclerview.widget.RecyclerView) bindings[20],
                (androidx.recyclerview.widget.RecyclerView) bindings[18],
                (com.facebook.shimmer.ShimmerFrameLayout) bindings[19],
                (com.privodor.app.ui.custview.CustomTextView) bindings[6]
        );
        // The back-reference is set only when the include exists. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner below use
        // includedSearch without a null check.
        if (this.contentInclude != null) {
            // Makes this binding the container of the nested one, so rebind requests from the
            // nested binding go through this binding.
            setContainedBinding(this.contentInclude);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return it
        // later.
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the nested binding runs. If invalidateAll is called
            // during that run, it sets 0x4 again, so the request is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock. For example, with mDirtyFlags at 0 but the nested
        // binding invalidated, the method still returns true.
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 stays set, and the included binding is invalidated as well before requestRebind().
            mDirtyFlags = 0x4L;
        }
        contentInclude.invalidateAll();
        // requestRebind only schedules executeBindings and does not run it right away, so several
        // invalidations in a row lead to one pass.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so lifecycle-aware values at both levels follow
        // the same lifecycle.
        contentInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for id 58; any other id returns false, so the caller knows this
        // binding has no such variable. A non-null value of another type throws ClassCastException
        // at the cast, while null passes.
        if (58 == variableId) {
            // the variable is only type-checked, nothing is bound from it
            PayloadRequestPresenter presenter = (PayloadRequestPresenter) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because this returns false, no observed field change ever schedules a rebind from this
        // class.
        return false;
    }
}
