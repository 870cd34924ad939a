/*
 * Wires the home screen layout into the fields of ViewPagerAdsBinding. The static tables tell
 * ViewDataBinding.mapBindings where each view goes in a 38-slot array: slots 4 to 12 hold bindings
 * for included tile layouts, slots 13 to 37 are views found by id, and slots 0 to 3 are found
 * through their data-binding tags. The constructor casts each slot, hands the slots to the base
 * class, registers the nine included bindings and tags the root. Binding, pending checks,
 * invalidation and lifecycle owner all fan out to those nine included bindings, and mDirtyFlags,
 * guarded by this object's lock, is the only state of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.R;
import app.callbacks3.ActionPresenter;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;
import com.google.android.gms.ads.AdView;

public final class HomeScreenBinding extends ViewPagerAdsBinding {

  /**
   * Says which slots receive included layouts. It is sized 38 to match the slot count passed to
   * mapBindings, so the two numbers must change together.
   */
  @Nullable
  public static final IncludedLayouts includes;

  /**
   * Maps each view id to its slot. Every slot must be used once and stay below 38, since a slot of
   * 38 or more falls outside the array.
   */
  @Nullable
  public static final SparseIntArray viewIds;

  /**
   * Starts at -1 with all bits set, but the constructor's invalidateAll replaces it with 1024.
   */
  public long mDirtyFlags = -1L;

  static {
    includes = new IncludedLayouts(38);
    // The first argument is the slot of the parent view, here 1. The three arrays run in parallel:
    // the layout name at position k becomes the binding in slot indexes[k] with layout id
    // layoutIds[k], so slots 4, 5, 6, 7, 9, 11 and 12 each get a tile binding.
    includes.setIncludes(1, 
                new String[] {"horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout"},
                new int[] {4, 5, 6, 7, 9, 11, 12},
                new int[] {R.layout.horizonal_movie_tile_item_layout, R.layout.horizonal_movie_tile_item_layout, R.layout.horizonal_movie_tile_item_layout, R.layout.horizonal_movie_tile_item_layout, R.layout.horizonal_movie_tile_item_layout, R.layout.horizonal_movie_tile_item_layout, R.layout.horizonal_movie_tile_item_layout});
    // The constant tile under the view in slot 2 lands in slot 8, and the next one, under slot 3,
    // lands in slot 10.
    includes.setIncludes(2, 
                new String[] {"constant_tile_layout"},
                new int[] {8},
                new int[] {com.privodor.app.R.layout.constant_tile_layout});
    includes.setIncludes(3, 
                new String[] {"constant_tile_layout"},
                new int[] {10},
                new int[] {com.privodor.app.R.layout.constant_tile_layout});
    viewIds = new SparseIntArray();
    viewIds.put(com.privodor.app.R.id.frame_showcase, 13);
    viewIds.put(com.privodor.app.R.id.rl_handpicked, 14);
    viewIds.put(com.privodor.app.R.id.txt_heading, 15);
    viewIds.put(com.privodor.app.R.id.rl_top_slider, 16);
    viewIds.put(com.privodor.app.R.id.viewpager_top_slider, 17);
    viewIds.put(com.privodor.app.R.id.btn_left, 18);
    viewIds.put(com.privodor.app.R.id.btn_right, 19);
    viewIds.put(com.privodor.app.R.id.free_top_ad, 20);
    viewIds.put(com.privodor.app.R.id.free_platform_bottom_ad, 21);
    viewIds.put(com.privodor.app.R.id.free_popular_bottom_ad, 22);
    viewIds.put(com.privodor.app.R.id.rl_in_watchlist, 23);
    viewIds.put(com.privodor.app.R.id.ll_in_watchlist, 24);
    viewIds.put(com.privodor.app.R.id.txt_heading_inwatchlist, 25);
    viewIds.put(com.privodor.app.R.id.btn_more_in_watchlist, 26);
    viewIds.put(com.privodor.app.R.id.txt_sub_heading, 27);
    viewIds.put(com.privodor.app.R.id.viewpager_watchlist, 28);
    viewIds.put(com.privodor.app.R.id.days_card, 29);
    viewIds.put(com.privodor.app.R.id.txt_days, 30);
    viewIds.put(com.privodor.app.R.id.txt_watchlist_copy, 31);
    viewIds.put(com.privodor.app.R.id.ll_create_share_list, 32);
    viewIds.put(com.privodor.app.R.id.ll_create_watchlist2, 33);
    viewIds.put(com.privodor.app.R.id.ll_create_share_watchlist2, 34);
    viewIds.put(com.privodor.app.R.id.free_hidden_bottom_ad, 35);
    viewIds.put(com.privodor.app.R.id.recycler_dynamic_stack, 36);
    viewIds.put(com.privodor.app.R.id.free_footer_ad, 37);
  }

  public HomeScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Builds the slot array in one pass over the view tree, then delegates so the array can be
    // used inside the super call.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, includes, viewIds));
  }

  private HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must follow the base constructor's parameter order. The casts only catch a wrong
    // type, so swapping two slots of the same type, such as the AdViews in 20 and 21, compiles and
    // runs but wires the wrong view.
    super(bindingComponent, root, (ImageView) bindings[18], (LinearLayout) bindings[26], (ImageView) bindings[19],
            (HtmlTextBinding2) bindings[10], (HtmlTextBinding2) bindings[8], (FrameLayout) bindings[13],
            (AdView) bindings[37], (AdView) bindings[35], (AdView) bindings[21], (AdView) bindings[22], (AdView) bindings[20],
            (LinearLayout) bindings[32], (LinearLayout) bindings[34], (LinearLayout) bindings[33], (LinearLayout) bindings[2],
            (LinearLayout) bindings[24], (LinearLayout) bindings[3], (RecyclerView) bindings[36],
            (ContentBaseBinding) bindings[6], (ContentBaseBinding) bindings[12],
            (RelativeLayout) bindings[14], (ContentBaseBinding) bindings[9],
            (ContentBaseBinding) bindings[11], (ContentBaseBinding) bindings[4],
            (ContentBaseBinding) bindings[7], (ContentBaseBinding) bindings[5],
            (CustomTextView) bindings[30], (CustomTextViewHtml) bindings[15], (CustomTextViewHtml) bindings[25],
            (CustomTextView) bindings[31], (ViewPager2) bindings[17], (ViewPager2) bindings[28]);
    // Views without a field in the base binding are still type-checked
    CardView daysCard = (CardView) bindings[29];
    LinearLayout rlInWatchlist = (LinearLayout) bindings[23];
    RelativeLayout rlTopSlider = (RelativeLayout) bindings[16];
    CustomTextView txtSubHeading = (CustomTextView) bindings[27];
    // Makes this binding the container of the included binding, so its rebind requests go through
    // this parent.
    setContainedBinding(includeFirst);
    setContainedBinding(includeSecond);
    // Tags are cleared on these two containers and on the views in slots 0 and 1. Those slots are
    // absent from viewIds, so mapBindings found them by their data-binding tags.
    llSix.setTag(null);
    llFour.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    ((RelativeLayout) bindings[1]).setTag(null);
    setContainedBinding(includeItemOne);
    setContainedBinding(includeItemTwo);
    setContainedBinding(includeItemThree);
    setContainedBinding(includeItemFour);
    setContainedBinding(includeItemFive);
    setContainedBinding(includeItemSix);
    setContainedBinding(includeItemSeven);
    // Lets DataBindingUtil.getBinding(root) return this binding.
    root.setTag(R.id.dataBinding, this);
    // Runs last so every field and contained binding is set before the first bind is requested.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Uses the same lock as invalidateAll and hasPendingBindings, and releases it before the
    // included bindings run.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // This layout has no expressions of its own, so binding means running each included binding in
    // this fixed order.
    executeBindingsOn(includeItemFive);
    executeBindingsOn(includeItemSeven);
    executeBindingsOn(includeItemOne);
    executeBindingsOn(includeItemSix);
    executeBindingsOn(includeSecond);
    executeBindingsOn(includeItemThree);
    executeBindingsOn(includeFirst);
    executeBindingsOn(includeItemFour);
    executeBindingsOn(includeItemTwo);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reached only when this binding's own flags are zero. The first included binding with pending
    // work ends the search, so the method returns false only if all nine are clean.
    if (includeItemFive.hasPendingBindings()) {
        return true;
    }
    if (includeItemSeven.hasPendingBindings()) {
        return true;
    }
    if (includeItemOne.hasPendingBindings()) {
        return true;
    }
    if (includeItemSix.hasPendingBindings()) {
        return true;
    }
    if (includeSecond.hasPendingBindings()) {
        return true;
    }
    if (includeItemThree.hasPendingBindings()) {
        return true;
    }
    if (includeFirst.hasPendingBindings()) {
        return true;
    }
    if (includeItemFour.hasPendingBindings()) {
        return true;
    }
    if (includeItemTwo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true, and 1024 stays until
        // executeBindings resets it to zero.
        mDirtyFlags = 1024L;
    }
    // Every included binding is invalidated before requestRebind, so the scheduled pass finds them
    // all dirty.
    includeItemFive.invalidateAll();
    includeItemSeven.invalidateAll();
    includeItemOne.invalidateAll();
    includeItemSix.invalidateAll();
    includeSecond.invalidateAll();
    includeItemThree.invalidateAll();
    includeFirst.invalidateAll();
    includeItemFour.invalidateAll();
    includeItemTwo.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The base class stores the owner first, then each included binding gets the same owner, which
    // may be null.
    super.setLifecycleOwner(lifecycleOwner);
    includeItemFive.setLifecycleOwner(lifecycleOwner);
    includeItemSeven.setLifecycleOwner(lifecycleOwner);
    includeItemOne.setLifecycleOwner(lifecycleOwner);
    includeItemSix.setLifecycleOwner(lifecycleOwner);
    includeSecond.setLifecycleOwner(lifecycleOwner);
    includeItemThree.setLifecycleOwner(lifecycleOwner);
    includeFirst.setLifecycleOwner(lifecycleOwner);
    includeItemFour.setLifecycleOwner(lifecycleOwner);
    includeItemTwo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Only variable id 40 is accepted and reported as set, and any other id returns false. A
        // non-null value that is not an ActionPresenter throws ClassCastException at the cast.
        if (40 == variableId) {
            ActionPresenter actionPresenter = (ActionPresenter) variable;
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so every change notification returns false.
    switch (localFieldId) {
      default:
      return false;
    }
  }
}
