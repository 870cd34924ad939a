/*
 * Connects the search screen layout to ProgressRecyclerBinding, using a 20-slot array filled by
 * ViewDataBinding.mapBindings. An included toolbar layout takes slot 1 under the root in slot 0,
 * and the static id table covers slots 2 to 19. The constructor registers includeEmpty as a
 * contained binding and requests a bind. After that, every binding method also forwards to
 * includeEmpty, while mDirtyFlags tracks this binding's own state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import app.callbacks3.ArticlePresenter;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.utils.ads.native_ads.TemplateView;
import com.google.android.gms.ads.AdView;

public final class SearchBinding extends ProgressRecyclerBinding {

  /**
   * Slot 0 is the parent view and slot 1 receives the toolbar_layout binding. The size 20 must
   * match the count passed to mapBindings.
   */
  @Nullable
  public static final IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray viewIds;

  /**
   * The constructor's invalidateAll replaces the initial -1 with 4.
   */
  public long mDirtyFlags = -1L;

  static {
    includes = new IncludedLayouts(20);
    includes.setIncludes(0, 
                new String[] {"toolbar_layout"},
                new int[] {1},
                new int[] {com.privodor.app.R.layout.toolbar_layout});
    viewIds = new SparseIntArray();
    viewIds.put(com.privodor.app.R.id.txt_search, 2);
    viewIds.put(com.privodor.app.R.id.btn_filter, 3);
    viewIds.put(com.privodor.app.R.id.filter_count, 4);
    viewIds.put(com.privodor.app.R.id.rl_main_search, 5);
    viewIds.put(com.privodor.app.R.id.rl_et_movie_name, 6);
    viewIds.put(com.privodor.app.R.id.btn_search, 7);
    viewIds.put(com.privodor.app.R.id.et_search, 8);
    viewIds.put(com.privodor.app.R.id.rl_cancel, 9);
    viewIds.put(com.privodor.app.R.id.btn_cancel, 10);
    viewIds.put(com.privodor.app.R.id.pb_loading, 11);
    viewIds.put(com.privodor.app.R.id.native_search_ad_view, 12);
    viewIds.put(com.privodor.app.R.id.recyclerFilter, 13);
    viewIds.put(com.privodor.app.R.id.recycler_more_content, 14);
    viewIds.put(com.privodor.app.R.id.recycler_search_data, 15);
    viewIds.put(com.privodor.app.R.id.cv_search_data, 16);
    viewIds.put(com.privodor.app.R.id.recycler_search_media, 17);
    viewIds.put(com.privodor.app.R.id.frame_showcase, 18);
    viewIds.put(com.privodor.app.R.id.search_footer_adView, 19);
  }

  public SearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Builds the array first, so the private constructor can use it in the super call.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewIds));
  }

  private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices follow the base constructor's parameter order. Slot 1 is cast to
    // ToolbarLayoutBinding because mapBindings stores the included binding object there, not a
    // view.
    super(bindingComponent, root, (ImageView) bindings[10], (ImageView) bindings[3], (CardView) bindings[16],
            (CustomInputEditText) bindings[8], (FrameLayout) bindings[18], (ProgressBar) bindings[11],
            (RecyclerView) bindings[13], (RecyclerView) bindings[14], (RecyclerView) bindings[15],
            (RecyclerView) bindings[17], (ToolbarLayoutBinding) bindings[1]);
    // Views without a field in the base binding are still type-checked
    RelativeLayout btnSearch = (RelativeLayout) bindings[7];
    CustomTextView filterCount = (CustomTextView) bindings[4];
    TemplateView nativeSearchAdView = (TemplateView) bindings[12];
    RelativeLayout rlCancel = (RelativeLayout) bindings[9];
    RelativeLayout rlEtMovieName = (RelativeLayout) bindings[6];
    CardView rlMainSearch = (CardView) bindings[5];
    AdView searchFooterAdView = (AdView) bindings[19];
    CustomTextView txtSearch = (CustomTextView) bindings[2];
    ((RelativeLayout) bindings[0]).setTag(null);
    // Slot 0, absent from viewIds, was found by its data-binding tag, which is cleared just above.
    // This line then makes includeEmpty report its rebind requests to this binding.
    setContainedBinding(includeEmpty);
    root.setTag(R.id.dataBinding, this);
    // Requests the first bind after all fields are set.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Besides clearing flags, the only work is running the included binding.
    executeBindingsOn(includeEmpty);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reached only when this binding's own flags are zero.
    if (includeEmpty.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
    }
    // The included binding is invalidated before requestRebind, so the scheduled pass finds it
    // dirty.
    includeEmpty.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, which may be null, after the base class stores it.
    includeEmpty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Only variable id 82 is accepted and reported as set, and other ids return false. A
        // non-null value that is not an ArticlePresenter throws ClassCastException.
        if (82 == variableId) {
            ArticlePresenter articlePresenter = (ArticlePresenter) variable;
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so changes are never handled.
    switch (localFieldId) {
      default:
      return false;
    }
  }
}
