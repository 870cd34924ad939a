/*
 * Binds a recent-search section held in nine slots. Slots 0 and 1 are found by tag (the root
 * RelativeLayout and a LinearLayout), and slots 2 to 8 by the ids in viewIds; only the root goes
 * to the superclass. setVariable accepts a single variable id, 72, typed as CommentRequestTask,
 * and invalidateAll marks the binding dirty with the value 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.CommentRequestTask;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public final class RecentSearchBinding extends BaseRootBinding {
    public long dirtyFlags;

    public RecentSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Nine slots: the two tagged views at 0 and 1, and the seven ids at 2 to 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIds));
    }

    private RecentSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (android.widget.RelativeLayout) objArr[0]);
        // -1 until invalidateAll sets it to 2.
        this.dirtyFlags = -1;
        ImageView moreRecentSearches = (ImageView) objArr[6];
        RecyclerView recentSearchList = (RecyclerView) objArr[7];
        RelativeLayout headerLayout = (RelativeLayout) objArr[2];
        ShimmerFrameLayout shimmerSection = (ShimmerFrameLayout) objArr[8];
        CustomTextView recentCount = (CustomTextView) objArr[5];
        CustomTextView watchedLevel = (CustomTextView) objArr[4];
        ImageView watchedLine = (ImageView) objArr[3];
        ((LinearLayout) objArr[1]).setTag(null);
        ((RelativeLayout) this.rootView).setTag(null);
        // Both mapping tags are cleared before this binding is stored on the root view under the
        // dataBinding key.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is bit 1; hasPendingBindings treats any nonzero value as pending.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean handled;
        // Only variable id 72 is handled; any other id returns false, so the caller knows the
        // variable is not part of this layout. A null value for 72 passes the cast, while a value
        // of another type throws ClassCastException.
        if (72 != variableId) {
            handled = false;
        } else {
            CommentRequestTask task = (CommentRequestTask) object;
            handled = true;
        }
        return handled;
    }

    public static final SparseIntArray viewIds;

    static {
        // Numbering starts at slot 2 because slots 0 and 1 are taken by the tagged views.
        SparseIntArray sparseIntArray = viewIds = new SparseIntArray();
        sparseIntArray.put(com.privodor.app.R.id.rl__header_recent_search, 2);
        sparseIntArray.put(com.privodor.app.R.id.v_line_watched, 3);
        sparseIntArray.put(com.privodor.app.R.id.txt_watched_level, 4);
        sparseIntArray.put(com.privodor.app.R.id.txt_recent_count, 5);
        sparseIntArray.put(com.privodor.app.R.id.btn_more_recent_searches, 6);
        sparseIntArray.put(com.privodor.app.R.id.recycler_recent_search, 7);
        sparseIntArray.put(com.privodor.app.R.id.shimmerSectionRec, 8);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change triggers a rebind.
        return false;
    }
}
