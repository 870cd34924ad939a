/*
 * Binds a screen whose root RelativeLayout and an inner LinearLayout hold eight included layouts
 * plus a SwipeRefreshLayout, all handed to SwipeListScreenBinding. The constructor maps eleven
 * slots using the include table, attaches each include as a contained binding and registers itself
 * on the root. After that, executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner each fan out to the eight includes in one fixed order, so the tree is dirtied,
 * checked and rebound as a unit. The binding sets no view values itself and takes a single
 * variable, id 25.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks3.RequestSender;
import com.privodor.app.R;

public final class HomeFragmentBinding extends SwipeListScreenBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Lists the includes for each parent slot. Slot 0, the root, holds the toolbar include in slot
    // 2 and the share-image include in slot 9. Slot 1, the LinearLayout, holds six includes in
    // slots 3 to 8, four of them the same tile layout. The size 11 matches the slot count given to
    // mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(
        0,
        new String[] {"toolbar_layout", "review_share_image"},
        new int[] {2, 9},
        new int[] {R.layout.toolbar_layout, R.layout.review_share_image});
    sIncludes.setIncludes(
        1,
        new String[] {"horizonal_movie_tile_item_layout", "layout_connect_activity", "all_types_review_layout", "horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout"},
        new int[] {3, 4, 5, 6, 7, 8},
        new int[] {R.layout.horizonal_movie_tile_item_layout, R.layout.layout_connect_activity, R.layout.all_types_review_layout, R.layout.horizonal_movie_tile_item_layout, R.layout.horizonal_movie_tile_item_layout, R.layout.horizonal_movie_tile_item_layout});
    sViewsWithIds = new SparseIntArray();
    // The only plain view with an id takes the last slot, 10, so all of slots 0 to 10 are used.
    sViewsWithIds.put(R.id.swipe_refresh, 10);
  }

  public long mDirtyFlags = -1L;

  public HomeFragmentBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    // maps the views once and hands them on
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private HomeFragmentBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Slots 3, 6, 7 and 8 reuse the tile layout, so all four are cast to ContentBaseBinding. These
    // casts throw ClassCastException if the layout's include types differ from the types listed
    // here.
    super(bindingComponent, root, (ReviewShareImageBinding) bindings[9], (ContentBaseBinding) bindings[6], (SectionBaseBinding) bindings[4], (RelativeLayout) bindings[0], (ContentBaseBinding) bindings[7], (ContentBaseBinding) bindings[3], (HtmlContentBinding3) bindings[5], (ContentBaseBinding) bindings[8], (SwipeRefreshLayout) bindings[10], (ToolbarLayoutBinding) bindings[2]);
    ((LinearLayout) bindings[1]).setTag(null);
    // The null checks stop here. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner call every include without one, so all eight must
    // be present.
    if (this.toolbarInclude != null) {
      setContainedBinding(this.toolbarInclude);
    }
    if (this.loadingInclude != null) {
      setContainedBinding(this.loadingInclude);
    }
    if (this.contentInclude != null) {
      setContainedBinding(this.contentInclude);
    }
    this.container.setTag(null);
    if (this.tabInclude != null) {
      setContainedBinding(this.tabInclude);
    }
    if (this.searchInclude != null) {
      setContainedBinding(this.searchInclude);
    }
    if (this.emptyInclude != null) {
      setContainedBinding(this.emptyInclude);
    }
    if (this.errorInclude != null) {
      setContainedBinding(this.errorInclude);
    }
    if (this.listInclude != null) {
      setContainedBinding(this.listInclude);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Each executeBindingsOn runs the include's own binding step inside this pass, rather than
    // leaving the include to rebind on its own.
    executeBindingsOn(listInclude);
    executeBindingsOn(searchInclude);
    executeBindingsOn(contentInclude);
    executeBindingsOn(emptyInclude);
    executeBindingsOn(loadingInclude);
    executeBindingsOn(tabInclude);
    executeBindingsOn(errorInclude);
    executeBindingsOn(toolbarInclude);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Returns true at the first include that reports pending work, and the later includes are not
    // asked.
    if (listInclude.hasPendingBindings()) {
        return true;
    }
    if (searchInclude.hasPendingBindings()) {
        return true;
    }
    if (contentInclude.hasPendingBindings()) {
        return true;
    }
    if (emptyInclude.hasPendingBindings()) {
        return true;
    }
    if (loadingInclude.hasPendingBindings()) {
        return true;
    }
    if (tabInclude.hasPendingBindings()) {
        return true;
    }
    if (errorInclude.hasPendingBindings()) {
        return true;
    }
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 512 marks this binding. Every include then gets invalidateAll, so one call marks the whole tree
        // before O.
        mDirtyFlags = 512;
    }
    listInclude.invalidateAll();
    searchInclude.invalidateAll();
    contentInclude.invalidateAll();
    emptyInclude.invalidateAll();
    loadingInclude.invalidateAll();
    tabInclude.invalidateAll();
    errorInclude.invalidateAll();
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets LiveData bound inside each include observe the same lifecycle as
    // this screen.
    listInclude.setLifecycleOwner(lifecycleOwner);
    searchInclude.setLifecycleOwner(lifecycleOwner);
    contentInclude.setLifecycleOwner(lifecycleOwner);
    emptyInclude.setLifecycleOwner(lifecycleOwner);
    loadingInclude.setLifecycleOwner(lifecycleOwner);
    tabInclude.setLifecycleOwner(lifecycleOwner);
    errorInclude.setLifecycleOwner(lifecycleOwner);
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 25 is accepted. The value must be a RequestSender or null, or the cast throws, and
    // it is not kept.
    if (25 == variableId) {
      RequestSender callback = (RequestSender) variable;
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
