/*
 * Concrete binding over a RelativeLayout root. mapBindings fills a nineteen-slot array from
 * eighteen mapped view ids plus slot 0; seven of those views go to SearchItemBinding and eleven
 * are cast and dropped. It accepts a SelectionRequest under variable id 11 without storing it, and
 * each rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;

import app.callbacks3.SelectionRequest;

public final class SearchMembersBinding extends SearchItemBinding {
    /**
     * Slot for each view id. For example, btn_cancel is slot 13, so objArr[13] reaches the
     * superclass as the second ImageView argument.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_tabs, 1);
        viewIdMap.put(R.id.logo, 2);
        viewIdMap.put(R.id.back, 3);
        viewIdMap.put(R.id.txt_toolbar_name, 4);
        viewIdMap.put(R.id.rl_search_top_section, 5);
        viewIdMap.put(R.id.rl_search_top, 6);
        viewIdMap.put(R.id.view, 7);
        viewIdMap.put(R.id.rl_main_search, 8);
        viewIdMap.put(R.id.rl_search, 9);
        viewIdMap.put(R.id.rl_et_movie_name, 10);
        viewIdMap.put(R.id.btn_search, 11);
        viewIdMap.put(R.id.et_search, 12);
        viewIdMap.put(R.id.btn_cancel, 13);
        viewIdMap.put(R.id.pb_loading, 14);
        viewIdMap.put(R.id.recycler_search_add_member, 15);
        viewIdMap.put(R.id.recycler_members, 16);
        viewIdMap.put(R.id.rl_bottom, 17);
        viewIdMap.put(R.id.btn_submit, 18);
    }
    /**
     * Pending-rebind flags: -1 during construction, 2 after invalidateAll, 0 after
     * executeBindings.
     */
    public long dirtyFlags;
    public SearchMembersBinding(DataBindingComponent bindingComponent, View view) {
        // 19 is one past the highest slot, btn_submit at 18.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, null, viewIdMap));
    }
    private SearchMembersBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Passes slots 3, 13, 18, 12, 16, 15 and 7 in that order. The RecyclerViews go as slot 16
        // then slot 15, so recycler_members comes before recycler_search_add_member in the
        // superclass parameters.
        super(bindingComponent, view, (ImageView) objArr[3], (ImageView) objArr[13], (RelativeLayout) objArr[18], (CustomInputEditText) objArr[12], (RecyclerView) objArr[16], (RecyclerView) objArr[15],
            (View) objArr[7]);
        // Views without a field in the base binding are still type-checked.
        ImageView searchButton = (ImageView) objArr[11];
        ImageView logo = (ImageView) objArr[2];
        ProgressBar loadingProgress = (ProgressBar) objArr[14];
        RelativeLayout bottomLayout = (RelativeLayout) objArr[17];
        RelativeLayout movieNameLayout = (RelativeLayout) objArr[10];
        CardView mainSearchCard = (CardView) objArr[8];
        RelativeLayout searchLayout = (RelativeLayout) objArr[9];
        RelativeLayout searchTopLayout = (RelativeLayout) objArr[6];
        RelativeLayout searchTopSectionLayout = (RelativeLayout) objArr[5];
        RelativeLayout tabsLayout = (RelativeLayout) objArr[1];
        CustomTextView toolbarName = (CustomTextView) objArr[4];
        dirtyFlags = -1L;
        ((RelativeLayout) objArr[0]).setTag(null);
        // Registers this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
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
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 marks the binding dirty. requestRebind then schedules the pass whose
            // executeBindings sets it back to 0.
            dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = false;
        if (11 == i) {
            SelectionRequest selectionRequest = (SelectionRequest) obj;
            z = true;
        }
        return z;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
