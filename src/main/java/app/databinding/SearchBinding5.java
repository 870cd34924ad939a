/*
 * Concrete binding for a search screen with a back button, a filter button and filter count, a
 * results list, a shimmer placeholder and a no-data layout. The public constructor maps the
 * inflated view tree into a 14-slot array, passes the typed slots to the superclass, then marks
 * all bindings dirty. Dirty state is a single long guarded by this object's lock. executeBindings
 * only clears that state, because no view here is driven by data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;
import app.callbacks3.PageRequestHandler;

public final class SearchBinding5 extends ShimmerListBaseBinding {
  public static final SparseIntArray VIEW_IDS;

  /**
   * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
   * executeBindings runs.
   */
  public long dirtyFlags = -1L;

  // Maps each view id to its slot in the bindings array.
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.rl_tabsds, 4);
    VIEW_IDS.put(R.id.back, 5);
    VIEW_IDS.put(R.id.txt_toolbar_name, 6);
    VIEW_IDS.put(R.id.btn_filter, 7);
    VIEW_IDS.put(R.id.filter_count, 8);
    VIEW_IDS.put(R.id.recycler_advance_searched, 9);
    VIEW_IDS.put(R.id.shimmerSearchItem, 10);
    VIEW_IDS.put(R.id.noDataLayout, 11);
    VIEW_IDS.put(R.id.imgNodata, 12);
    VIEW_IDS.put(R.id.frame_showcase, 13);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Any nonzero value counts as pending. requestRebind then schedules executeBindings, which
      // resets the value to 0.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  public SearchBinding5(DataBindingComponent bindingComponent, View view) {
    // Slots 4 to 13 are filled from VIEW_IDS. Slots 0 to 3 have no id entry, so mapBindings fills
    // them from the root and the tagged views instead.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, VIEW_IDS));
  }

  private SearchBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view,
        (ImageView) bindings[5], (ImageView) bindings[7], (CustomTextView) bindings[8],
        (FrameLayout) bindings[13], (RelativeLayout) bindings[11], (RecyclerView) bindings[9],
        (LinearLayout) bindings[1], (LinearLayout) bindings[2], (ShimmerFrameLayout) bindings[10]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[3]).setTag(null);
    this.emptyLayout.setTag(null);
    this.loadingLayout.setTag(null);
    // Storing this instance under R.id.dataBinding lets DataBindingUtil.getBinding(view) return it
    // for the root view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
        // Only variable id 12 is accepted. A non-null value of another type throws
        // ClassCastException at this cast, and any other id falls through and returns false.
        case 12 :
                {
                    // Accepted and type-checked, but not bound to any view.
                    PageRequestHandler tmp = (PageRequestHandler) variable;
                    
                }
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change callback never triggers a rebind.
    return false;
  }
}
