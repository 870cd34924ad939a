/*
 * Resolves a section with a heading row, a sub heading, tag text, two lists and a join button, and
 * passes the button, heading row and sub heading to the superclass. mapBindings fills a nine-slot
 * array. A dirty-flag word under the instance lock records pending passes, and since there are no
 * expressions or variables, a pass only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.privodor.app.R;

public final class WatchlistBinding4 extends WatchlistViewPagerBinding {

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 1 to 8 come from these ids. Slot 0, the root LinearLayout, comes from its binding
        // tag.
        VIEW_IDS.put(R.id.btn_more, 1);
        VIEW_IDS.put(R.id.txt_heading, 2);
        VIEW_IDS.put(R.id.rl_heading, 3);
        VIEW_IDS.put(R.id.txt_sub_heading, 4);
        VIEW_IDS.put(R.id.txt_tag, 5);
        VIEW_IDS.put(R.id.recycler_ott, 6);
        VIEW_IDS.put(R.id.recycler_watchlist_media, 7);
        VIEW_IDS.put(R.id.btn_join_watchlist, 8);
    }

    public long mDirtyFlags = -1L;

    public WatchlistBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // Nine slots hold the root plus the eight ids, the highest of which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private WatchlistBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 3 and 4 are passed in that order. A view of the wrong type there throws
        // ClassCastException.
        super(bindingComponent, root, (AppCompatButton) bindings[8], (LinearLayout) bindings[3], (com.privodor.app.ui.custview.CustomTextView) bindings[4] );

        AppCompatButton btnCallout = (AppCompatButton) bindings[8];
        ImageView btnMore = (ImageView) bindings[1];

        androidx.recyclerview.widget.RecyclerView recyclerOtt = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        androidx.recyclerview.widget.RecyclerView recyclerWatchlist = (androidx.recyclerview.widget.RecyclerView) bindings[7];

        LinearLayout rl_heading = (LinearLayout) bindings[3];
        com.privodor.app.ui.custview.CustomTextView txt_heading = (com.privodor.app.ui.custview.CustomTextView) bindings[2];
        com.privodor.app.ui.custview.CustomTextView txt_sub_heading = (com.privodor.app.ui.custview.CustomTextView) bindings[4];
        com.privodor.app.ui.custview.CustomTextView textCall = (com.privodor.app.ui.custview.CustomTextView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag and schedules the first pass, so a new binding reports pending work.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every id is accepted and nothing is stored, so this always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means a change in an observed field never triggers a rebind.
        return false;
    }
}
