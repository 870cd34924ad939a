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
  public static final ViewDataBinding.c_2 sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots in all. In each call below, the three arrays run in parallel by position, for
    // example "review_share_image", slot 9, R.layout.review_share_image.
    sIncludes = new ViewDataBinding.c_2(11);
    sIncludes.a(
        0,
        new String[] {"toolbar_layout", "review_share_image"},
        new int[] {2, 9},
        new int[] {R.layout.toolbar_layout, R.layout.review_share_image});
    // horizonal_movie_tile_item_layout fills slots 3, 6, 7 and 8. Each slot becomes its own
    // HorizontalMovieTileBinding.
    sIncludes.a(
        1,
        new String[] {"horizonal_movie_tile_item_layout", "layout_connect_activity", "all_types_review_layout", "horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout"},
        new int[] {3, 4, 5, 6, 7, 8},
        new int[] {R.layout.horizonal_movie_tile_item_layout, R.layout.layout_connect_activity, R.layout.all_types_review_layout, R.layout.horizonal_movie_tile_item_layout, R.layout.horizonal_movie_tile_item_layout, R.layout.horizonal_movie_tile_item_layout});
    sViewsWithIds = new SparseIntArray();
    // Slot 10 is the last of the 11. Slot 0 is the root, slot 1 the LinearLayout and slots 2 to 9
    // the includes.
    sViewsWithIds.put(R.ViewIds.swipe_refresh, 10);
  }

  public long mDirtyFlags = -1L;

  public HomeFragmentBinding(final androidx.databinding.b_2 bindingComponent,
      final View root) {
    // maps the views once and hands them on
    this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private HomeFragmentBinding(final androidx.databinding.b_2 bindingComponent,
      final View root, final Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. Swapping two
    // HorizontalMovieTileBinding slots still compiles but wires the wrong include.
    super(bindingComponent, root, (ReviewShareImageBinding) bindings[9], (HorizontalMovieTileBinding) bindings[6], (ConnectActivityBinding) bindings[4], (RelativeLayout) bindings[0], (HorizontalMovieTileBinding) bindings[7], (HorizontalMovieTileBinding) bindings[3], (AllTypesReviewBinding) bindings[5], (HorizontalMovieTileBinding) bindings[8], (SwipeRefreshLayout) bindings[10], (ToolbarLayoutBinding) bindings[2]);
    ((LinearLayout) bindings[1]).setTag(null);
    // The null checks stop here. F, I, K and P call every include without one, so all eight must
    // be present.
    if (this.toolbarInclude != null) {
      this.toolbarInclude.n2 = this;
    }
    if (this.loadingInclude != null) {
      this.loadingInclude.n2 = this;
    }
    if (this.contentInclude != null) {
      this.contentInclude.n2 = this;
    }
    this.container.setTag(null);
    if (this.tabInclude != null) {
      this.tabInclude.n2 = this;
    }
    if (this.searchInclude != null) {
      this.searchInclude.n2 = this;
    }
    if (this.emptyInclude != null) {
      this.emptyInclude.n2 = this;
    }
    if (this.errorInclude != null) {
      this.errorInclude.n2 = this;
    }
    if (this.listInclude != null) {
      this.listInclude.n2 = this;
    }
    root.setTag(R.ViewIds.dataBinding, this);
    K();
  }

  @Override
  public final void F() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    listInclude.G();
    searchInclude.G();
    contentInclude.G();
    emptyInclude.G();
    loadingInclude.G();
    tabInclude.G();
    errorInclude.G();
    toolbarInclude.G();
  }

  @Override
  public final boolean I() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Dirty if this binding or any include is dirty. The checks stop at the first dirty one.
    if (listInclude.I()) {
        return true;
    }
    if (searchInclude.I()) {
        return true;
    }
    if (contentInclude.I()) {
        return true;
    }
    if (emptyInclude.I()) {
        return true;
    }
    if (loadingInclude.I()) {
        return true;
    }
    if (tabInclude.I()) {
        return true;
    }
    if (errorInclude.I()) {
        return true;
    }
    if (toolbarInclude.I()) {
        return true;
    }
    return false;
  }

  @Override
  public final void K() {
    synchronized(this) {
        // 512 marks this binding. Every include then gets K, so one call marks the whole tree
        // before O.
        mDirtyFlags = 512;
    }
    listInclude.K();
    searchInclude.K();
    contentInclude.K();
    emptyInclude.K();
    loadingInclude.K();
    tabInclude.K();
    errorInclude.K();
    toolbarInclude.K();
    O();
  }

  @Override
  public final void P(androidx.lifecycle.z_2 lifecycleOwner) {
    // super first, then the same owner goes to every include.
    super.P(lifecycleOwner);
    listInclude.P(lifecycleOwner);
    searchInclude.P(lifecycleOwner);
    contentInclude.P(lifecycleOwner);
    emptyInclude.P(lifecycleOwner);
    loadingInclude.P(lifecycleOwner);
    tabInclude.P(lifecycleOwner);
    errorInclude.P(lifecycleOwner);
    toolbarInclude.P(lifecycleOwner);
  }

  @Override
  public final boolean Q(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 25 returns true. A non-RequestSender value with that id throws ClassCastException.
    if (25 == variableId) {
      RequestSender callback = (RequestSender) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
