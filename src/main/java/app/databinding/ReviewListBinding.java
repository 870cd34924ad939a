/*
 * Builds the review-list screen's view binding from an inflated root view, using the same pattern
 * as the movie-detail binding but with a 21-slot array. Tagged views fill slots 0..2, five
 * included layouts fill slots 3..7, and id-mapped views fill slots 8..20. After handing typed
 * slots to OnboardingBinding2, the constructor attaches the five included bindings, tags the root
 * and schedules a first bind. Binding, pending checks, invalidation and lifecycle calls are all
 * forwarded to those five sections.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.dotindicator.DotsIndicator;

public final class ReviewListBinding extends OnboardingBinding2 {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Sized to the same 21 slots passed to mapBindings at construction; only parent slots 0, 1 and
    // 2 carry include entries.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(0, 
            new String[] {"review_share_image"},
            new int[] {7},
            new int[] {com.privodor.app.R.layout.review_share_image});
    sIncludes.setIncludes(1, 
            new String[] {"all_types_review_layout"},
            new int[] {6},
            new int[] {com.privodor.app.R.layout.all_types_review_layout});
    // Three copies of one layout under slot 2 fill slots 3, 4 and 5; together with slot 6 all four
    // are cast to HtmlContentBinding3, so the layout and those casts must stay in step.
    sIncludes.setIncludes(2, 
            new String[] {"all_types_review_layout", "all_types_review_layout", "all_types_review_layout"},
            new int[] {3, 4, 5},
            new int[] {com.privodor.app.R.layout.all_types_review_layout,
                com.privodor.app.R.layout.all_types_review_layout,
                com.privodor.app.R.layout.all_types_review_layout});
    // Every slot number used here lies in 8..20, above the tagged and included slots, so no two
    // views share a slot.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.privodor.app.R.id.rl_tabs, 8);
    sViewsWithIds.put(com.privodor.app.R.id.tab, 9);
    sViewsWithIds.put(com.privodor.app.R.id.logo, 10);
    sViewsWithIds.put(com.privodor.app.R.id.back, 11);
    sViewsWithIds.put(com.privodor.app.R.id.txt_toolbar_name, 12);
    sViewsWithIds.put(com.privodor.app.R.id.recycler_tag_filter, 13);
    sViewsWithIds.put(com.privodor.app.R.id.btn_filter, 14);
    sViewsWithIds.put(com.privodor.app.R.id.btn_sortby, 15);
    sViewsWithIds.put(com.privodor.app.R.id.rl_reviews, 16);
    sViewsWithIds.put(com.privodor.app.R.id.txt_featured, 17);
    sViewsWithIds.put(com.privodor.app.R.id.viewpager, 18);
    sViewsWithIds.put(com.privodor.app.R.id.indicator, 19);
    sViewsWithIds.put(com.privodor.app.R.id.nestedScroll, 20);
  }

  /**
   * mapBindings must fill the array before super runs, so this constructor delegates to the
   * private one with the result.
   */
  public ReviewListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ReviewListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Positional arguments must follow OnboardingBinding2's parameter order; a cast that does not
    // match the layout's view type throws ClassCastException during inflation.
    super(bindingComponent, root
      , (ImageView) bindings[11]
      , (AppCompatButton) bindings[14]
      , (TextView) bindings[15]
      , (DotsIndicator) bindings[19]
      , (NestedScrollView) bindings[20]
      , (CoordinatorLayout) bindings[1]
      , (RecyclerView) bindings[13]
      , (ReviewShareImageBinding) bindings[7]
      , (HtmlContentBinding3) bindings[4]
      , (HtmlContentBinding3) bindings[6]
      , (HtmlContentBinding3) bindings[3]
      , (HtmlContentBinding3) bindings[5]
      , (CustomTextView) bindings[17]
      , (ViewPager2) bindings[18]
    );
    ((RelativeLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    this.rootLayout.setTag(null);
    // included layouts point back to this binding
    if (this.pageSection != null) {
        setContainedBinding(this.pageSection);
    }
    if (this.sectionOne != null) {
        setContainedBinding(this.sectionOne);
    }
    if (this.sectionTwo != null) {
        setContainedBinding(this.sectionTwo);
    }
    if (this.sectionThree != null) {
        setContainedBinding(this.sectionThree);
    }
    if (this.sectionFour != null) {
        setContainedBinding(this.sectionFour);
    }
    // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the view
    // later.
    root.setTag(com.privodor.app.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Cleared under the lock before the children run, so an invalidation during the pass
        // leaves a nonzero value for the next one.
        mDirtyFlags = 0L;
    }
    executeBindingsOn(sectionThree);
    executeBindingsOn(sectionOne);
    executeBindingsOn(sectionFour);
    executeBindingsOn(sectionTwo);
    executeBindingsOn(pageSection);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // After construction the flags hold 0x40, so this returns true until executeBindings sets
        // them to 0; otherwise the first dirty section decides.
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    if (sectionThree.hasPendingBindings()) {
        return true;
    }
    if (sectionOne.hasPendingBindings()) {
        return true;
    }
    if (sectionFour.hasPendingBindings()) {
        return true;
    }
    if (sectionTwo.hasPendingBindings()) {
        return true;
    }
    if (pageSection.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Any nonzero value marks a pending pass; the five sections are then invalidated
            // before requestRebind schedules it.
            mDirtyFlags = 0x40L;
    }
    sectionThree.invalidateAll();
    sectionOne.invalidateAll();
    sectionFour.invalidateAll();
    sectionTwo.invalidateAll();
    pageSection.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    sectionThree.setLifecycleOwner(lifecycleOwner);
    sectionOne.setLifecycleOwner(lifecycleOwner);
    sectionFour.setLifecycleOwner(lifecycleOwner);
    sectionTwo.setLifecycleOwner(lifecycleOwner);
    pageSection.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // Only id 79 is recognized, and its value must be a PostPresenter or null, otherwise the cast
    // throws ClassCastException; every other id returns false.
    if (79 == variableId) {
      app.callbacks3.PostPresenter presenter = (app.callbacks3.PostPresenter) variable;
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so field changes never dirty this binding; invalidateAll is the only path that
    // does.
    return false;
  }
}
