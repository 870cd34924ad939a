/*
 * Binds a reviews layout that embeds four child bindings: one header tile from
 * constant_tile_layout and three from all_types_review_layout. The constructor maps the views,
 * registers each non-null child with setContainedBinding, then invalidates. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to all four children, so
 * the parent counts as pending while any child is. No variables or expressions are bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public final class ReviewsBinding extends TileListBinding2 {
  public static final IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_IDS;

  public long dirtyFlags = -1L;

  static {
    // Nine slots in all. Entry 0 places the tile include at slot 2. Entry 1, the id-less
    // LinearLayout at slot 1, holds the three review includes at slots 3, 4 and 5.
    INCLUDES = new IncludedLayouts(9);
    INCLUDES.setIncludes(0, 
        new String[] {"constant_tile_layout"},
        new int[] {2},
        new int[] {R.layout.constant_tile_layout});
    INCLUDES.setIncludes(1, 
        new String[] {"all_types_review_layout", "all_types_review_layout", "all_types_review_layout"},
        new int[] {3, 4, 5},
        new int[] {R.layout.all_types_review_layout,
            R.layout.all_types_review_layout,
            R.layout.all_types_review_layout});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.recycler_top_reviewers, 6);
    VIEW_IDS.put(R.id.btn_review_dropdown, 7);
    VIEW_IDS.put(R.id.txt_review_dropdown, 8);
  }

  public ReviewsBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 9, INCLUDES, VIEW_IDS));
  }

  private ReviewsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slots 4, 3 and 5 go to the parent in that order, so the tile fields take them in the
    // parent's parameter order rather than in slot order.
    super(bindingComponent, view,
        (RelativeLayout) bindings[7],
        (HtmlTextBinding2) bindings[2],
        (RecyclerView) bindings[6],
        (HtmlContentBinding3) bindings[4],
        (HtmlContentBinding3) bindings[3],
        (HtmlContentBinding3) bindings[5],
        (LinearLayout) bindings[0],
        (CustomTextView) bindings[8]);
    if (this.headerTileBinding != null) {
        setContainedBinding(this.headerTileBinding);
    }
    ((LinearLayout) bindings[1]).setTag(null);
    if (this.firstTileBinding != null) {
        setContainedBinding(this.firstTileBinding);
    }
    if (this.secondTileBinding != null) {
        setContainedBinding(this.secondTileBinding);
    }
    if (this.thirdTileBinding != null) {
        setContainedBinding(this.thirdTileBinding);
    }
    this.buttonLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 marks a full rebind of this binding; each child keeps its own flags.
        dirtyFlags = 0x10L;
    }
    headerTileBinding.invalidateAll();
    secondTileBinding.invalidateAll();
    firstTileBinding.invalidateAll();
    thirdTileBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Child checks run only once this binding's own flags are clear, and the first pending child
    // ends the search.
    if (headerTileBinding.hasPendingBindings()) {
        return true;
    }
    if (secondTileBinding.hasPendingBindings()) {
        return true;
    }
    if (firstTileBinding.hasPendingBindings()) {
        return true;
    }
    if (thirdTileBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Children get the same owner, so anything they observe follows this binding's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    headerTileBinding.setLifecycleOwner(lifecycleOwner);
    secondTileBinding.setLifecycleOwner(lifecycleOwner);
    firstTileBinding.setLifecycleOwner(lifecycleOwner);
    thirdTileBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // This binding's own flags are cleared before the children execute, in header, second,
        // first, third order.
        dirtyFlags = 0L;
    }
    executeBindingsOn(headerTileBinding);
    executeBindingsOn(secondTileBinding);
    executeBindingsOn(firstTileBinding);
    executeBindingsOn(thirdTileBinding);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
