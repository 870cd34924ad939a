/*
 * Concrete binding for a toolbar with a search box and a list. A static id-to-slot table drives
 * mapBindings into a 20-slot view array. The private constructor passes only slot 4 (an ImageView)
 * and slot 19 (a RecyclerView) to ImageRecyclerBinding and casts the other slots locally. A dirty
 * flag is the only state: invalidateAll() sets it to 2 and requests a rebind, executeBindings()
 * clears it without touching any view, and hasPendingBindings() reports whether it is set.
 * setVariable accepts only id 56.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;

import app.presenter.ItemPresenter;

public final class SearchToolbarBinding extends ImageRecyclerBinding {

    /**
     * Holds slots 1 to 19 keyed by view id. Slot 0 has no entry, so mapBindings fills it from the
     * tagged view's binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        sViewsWithIds = viewIdMap;
        viewIdMap.put(R.id.rl_toolbar, 1);
        viewIdMap.put(R.id.ll_back, 2);
        viewIdMap.put(R.id.logo, 3);
        viewIdMap.put(R.id.back, 4);
        viewIdMap.put(R.id.user_pic, 5);
        viewIdMap.put(R.id.txt_toolbar_name, 6);
        viewIdMap.put(R.id.profile, 7);
        viewIdMap.put(R.id.notification, 8);
        viewIdMap.put(R.id.notification_count, 9);
        viewIdMap.put(R.id.share, 10);
        viewIdMap.put(R.id.settings, 11);
        viewIdMap.put(R.id.rl_main_search, 12);
        viewIdMap.put(R.id.rl_et_movie_name, 13);
        viewIdMap.put(R.id.btn_search, 14);
        viewIdMap.put(R.id.et_search, 15);
        viewIdMap.put(R.id.rl_cancel, 16);
        viewIdMap.put(R.id.btn_cancel, 17);
        viewIdMap.put(R.id.pb_loading, 18);
        viewIdMap.put(R.id.recycler_mutated, 19);
    }

    /**
     * Stays -1 until construction finishes. The constructor's invalidateAll() leaves it at 2, and
     * executeBindings() resets it to 0.
     */
    public long dirtyFlags = -1L;

    public SearchToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 20 slots, one more than the largest index (19) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private SearchToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 4 and 19 reach the superclass. Slot 4 must hold an ImageView and slot 19 a
        // RecyclerView, or the cast throws ClassCastException.
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[19]
            );
        // Each cast checks the view type at its slot. btnSearch is a RelativeLayout and
        // rlMainSearch a CardView, so the types follow the layout, not the names.
        ImageView btnCancel = (ImageView) bindings[17];
        RelativeLayout btnSearch = (RelativeLayout) bindings[14];
        CustomInputEditText etSearch = (CustomInputEditText) bindings[15];
        LinearLayout llBack = (LinearLayout) bindings[2];
        ImageView logo = (ImageView) bindings[3];
        RelativeLayout notification = (RelativeLayout) bindings[8];
        CustomTextView notificationCount = (CustomTextView) bindings[9];
        ProgressBar pbLoading = (ProgressBar) bindings[18];
        ImageView profile = (ImageView) bindings[7];
        RelativeLayout rlCancel = (RelativeLayout) bindings[16];
        RelativeLayout rlEtMovieName = (RelativeLayout) bindings[13];
        CardView rlMainSearch = (CardView) bindings[12];
        RelativeLayout rlToolbar = (RelativeLayout) bindings[1];
        ImageView share = (ImageView) bindings[10];
        ImageView settings = (ImageView) bindings[11];
        CustomTextView txtToolbarName = (CustomTextView) bindings[6];
        CustomCircularImageView userPic = (CustomCircularImageView) bindings[5];
        RelativeLayout searchToolbarBinding = (RelativeLayout) bindings[0];
        // mapBindings has already used this view's binding tag, so it is cleared before root is
        // tagged with this binding.
        searchToolbarBinding.setTag(null);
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
            // Flags are set under the lock before requestRebind() runs.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A null variable with id 56 still returns true, because casting null succeeds.
        if (56 == variableId) {
            // Only the variable's type is checked; its value is not kept.
            ItemPresenter itemPresenter = (ItemPresenter) variable;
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
