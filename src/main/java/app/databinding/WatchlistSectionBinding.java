/*
 * Binds a watchlist section with a heading row, a tag text, two RecyclerViews and a join button,
 * and passes only the heading LinearLayout to BaseRootBinding. mapBindings fills 10 slots from the
 * root, and the remaining views are cast locally. setVariable accepts every id, and invalidateAll
 * marks dirtyFlags with 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public final class WatchlistSectionBinding extends BaseRootBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.btn_more, 1);
        viewsWithIds.put(R.id.txt_heading, 2);
        viewsWithIds.put(R.id.txt_count, 3);
        viewsWithIds.put(R.id.rl_heading, 4);
        viewsWithIds.put(R.id.txt_sub_heading, 5);
        viewsWithIds.put(R.id.txt_tag, 6);
        viewsWithIds.put(R.id.recycler_ott, 7);
        viewsWithIds.put(R.id.recycler_watchlist_media, 8);
        viewsWithIds.put(R.id.btn_join_watchlist, 9);
    }
    public WatchlistSectionBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at slot 0 and the nine ids above at slots 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }

    private WatchlistSectionBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Only slot 4 (rl_heading) is passed to the base; every other slot is just cast below.
        super(bindingComponent, root, (LinearLayout) objects[4]);
        // All bits set until invalidateAll at the end of the constructor overwrites the value with
        // 1.
        this.dirtyFlags = -1L;
        // Views the base binding does not keep; only cast to check the inflated layout.
        AppCompatButton btnJoinWatchlist = (AppCompatButton) objects[9];
        ImageView btnMore = (ImageView) objects[1];
        RecyclerView recyclerOtt = (RecyclerView) objects[7];
        RecyclerView recyclerWatchlistMedia = (RecyclerView) objects[8];
        CustomTextView txtCount = (CustomTextView) objects[3];
        CustomTextView txtHeading = (CustomTextView) objects[2];
        CustomTextView txtSubHeading = (CustomTextView) objects[5];
        CustomTextView txtTag = (CustomTextView) objects[6];
        ((LinearLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Takes no cast and checks no id, so every call returns true and none can throw.
        return true;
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
            // Uses 1 rather than 2; hasPendingBindings only tells zero from nonzero, so either
            // marks the binding as pending.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Zeroes the flags and updates no view, so a rebind leaves the views as inflated.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
