/*
 * Maps the profile tab layout's views into the fields of CollapsingSearchBinding, with no included
 * layouts. A static table assigns view ids to slots 2 to 59 of a 60-slot array that
 * ViewDataBinding.mapBindings fills in one pass, while slots 0 and 1 are found through their
 * data-binding tags. The public constructor builds the array and hands it to a private one, which
 * casts each slot, passes some of them to the base class, tags the root and requests the first
 * bind. Because the layout binds no expressions, the other methods only manage mDirtyFlags under
 * this object's lock. Lifecycle owner handling is left to the base class.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.privodor.app.R;
import app.callbacks3.ContentPresenter;
import com.privodor.app.ui.custview.CustomButtonView;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ProfileTabsBinding extends CollapsingSearchBinding {

  /**
   * Slot numbers index the 60-entry array built in the constructor. Each must be unique and below
   * 60, and slots 0 and 1 are left out because those views are located by tag.
   */
  @Nullable
  public static final SparseIntArray viewIds;

  /**
   * Starts at -1, but the constructor's invalidateAll overwrites it with 2.
   */
  public long mDirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    // Each entry's slot is the bindings index that the constructor reads for that view.
    // Renumbering an entry here means changing the matching bindings[...] cast there as well.
    viewIds.put(com.privodor.app.R.id.rl_toolbar, 2);
    viewIds.put(com.privodor.app.R.id.logo, 3);
    viewIds.put(com.privodor.app.R.id.back, 4);
    viewIds.put(com.privodor.app.R.id.user_pic, 5);
    viewIds.put(com.privodor.app.R.id.txt_toolbar_name, 6);
    viewIds.put(com.privodor.app.R.id.profile, 7);
    viewIds.put(com.privodor.app.R.id.notification, 8);
    viewIds.put(com.privodor.app.R.id.notificationImageView, 9);
    viewIds.put(com.privodor.app.R.id.notificationDotIndicator, 10);
    viewIds.put(com.privodor.app.R.id.notification_count, 11);
    viewIds.put(com.privodor.app.R.id.chat, 12);
    viewIds.put(com.privodor.app.R.id.img_chat, 13);
    viewIds.put(com.privodor.app.R.id.chatDotIndicator, 14);
    viewIds.put(com.privodor.app.R.id.chat_count, 15);
    viewIds.put(com.privodor.app.R.id.share, 16);
    viewIds.put(com.privodor.app.R.id.settings, 17);
    viewIds.put(com.privodor.app.R.id.deals_top_adView, 18);
    viewIds.put(com.privodor.app.R.id.ns_main, 19);
    viewIds.put(com.privodor.app.R.id.collapsing_layout, 20);
    viewIds.put(com.privodor.app.R.id.rl_manage, 21);
    viewIds.put(com.privodor.app.R.id.img_sm, 22);
    viewIds.put(com.privodor.app.R.id.txt_my_coupons, 23);
    viewIds.put(com.privodor.app.R.id.rl_bundle_tabs, 24);
    viewIds.put(com.privodor.app.R.id.preset_tab, 25);
    viewIds.put(com.privodor.app.R.id.txt_tab_preset, 26);
    viewIds.put(com.privodor.app.R.id.tab_line_preset, 27);
    viewIds.put(com.privodor.app.R.id.custom_tab, 28);
    viewIds.put(com.privodor.app.R.id.txt_tab_custom, 29);
    viewIds.put(com.privodor.app.R.id.tab_line_custom, 30);
    viewIds.put(com.privodor.app.R.id.sub_type_level, 31);
    viewIds.put(com.privodor.app.R.id.txt_des_type, 32);
    viewIds.put(com.privodor.app.R.id.rl_search_temp, 33);
    viewIds.put(com.privodor.app.R.id.search_icon, 34);
    viewIds.put(com.privodor.app.R.id.edt_search, 35);
    viewIds.put(com.privodor.app.R.id.btn_cancel, 36);
    viewIds.put(com.privodor.app.R.id.rl_plan_tabs, 37);
    viewIds.put(com.privodor.app.R.id.monthly_tab, 38);
    viewIds.put(com.privodor.app.R.id.txt_tab_monthly, 39);
    viewIds.put(com.privodor.app.R.id.tab_line_monthly, 40);
    viewIds.put(com.privodor.app.R.id.quaterley_tab, 41);
    viewIds.put(com.privodor.app.R.id.txt_tab_quaterley, 42);
    viewIds.put(com.privodor.app.R.id.tab_line_quaterley, 43);
    viewIds.put(com.privodor.app.R.id.bi_annual_tab, 44);
    viewIds.put(com.privodor.app.R.id.txt_tab_bi_annual, 45);
    viewIds.put(com.privodor.app.R.id.tab_line_bi_annual, 46);
    viewIds.put(com.privodor.app.R.id.annual_tab, 47);
    viewIds.put(com.privodor.app.R.id.txt_tab_annual, 48);
    viewIds.put(com.privodor.app.R.id.tab_line_annual, 49);
    viewIds.put(com.privodor.app.R.id.planTypeRv, 50);
    viewIds.put(com.privodor.app.R.id.txt_points_level, 51);
    viewIds.put(com.privodor.app.R.id.txt_points_value, 52);
    viewIds.put(com.privodor.app.R.id.shimmerMoreDetail, 53);
    viewIds.put(com.privodor.app.R.id.noDataLayout, 54);
    viewIds.put(com.privodor.app.R.id.nodataImage, 55);
    viewIds.put(com.privodor.app.R.id.recycler_combo, 56);
    viewIds.put(com.privodor.app.R.id.rl_sub, 57);
    viewIds.put(com.privodor.app.R.id.txt_subsscribes, 58);
    viewIds.put(com.privodor.app.R.id.frame_showcase, 59);
  }

  public ProfileTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes null for included layouts because none are declared. The slot count of 60 must exceed
    // the highest slot in viewIds, which is 59.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 60, null, viewIds));
  }

  private ProfileTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order. Several of them share a type, such
    // as the ImageViews at 4 and 36 and the RecyclerViews at 50 and 56, so a swapped index still
    // compiles and casts but wires the wrong view.
    super(bindingComponent, root, (ImageView) bindings[4], (ImageView) bindings[36], (RelativeLayout) bindings[12],
            (ImageView) bindings[14], (CollapsingToolbarLayout) bindings[20], (LinearLayout) bindings[28],
            (AdView) bindings[18], (CustomInputEditText) bindings[35], (FrameLayout) bindings[59],
            (LinearLayout) bindings[38], (RelativeLayout) bindings[54], (ImageView) bindings[10], (ImageView) bindings[9],
            (RecyclerView) bindings[50], (ImageView) bindings[7], (RecyclerView) bindings[56], (LinearLayout) bindings[1],
            (RelativeLayout) bindings[37], (RelativeLayout) bindings[33], (ShimmerFrameLayout) bindings[53],
            (CustomTextView) bindings[23], (CustomTextView) bindings[52], (CustomTextView) bindings[6]);
    // Views without a field in the base binding are still type-checked
    LinearLayout annualTab = (LinearLayout) bindings[47];
    LinearLayout biAnnualTab = (LinearLayout) bindings[44];
    CustomTextView chatCount = (CustomTextView) bindings[15];
    ImageView imgChat = (ImageView) bindings[13];
    ImageView imgSm = (ImageView) bindings[22];
    ImageView logo = (ImageView) bindings[3];
    ImageView nodataImage = (ImageView) bindings[55];
    RelativeLayout notification = (RelativeLayout) bindings[8];
    CustomTextView notificationCount = (CustomTextView) bindings[11];
    // nsMain must be a CoordinatorLayout in the layout. Any other view type fails with
    // ClassCastException when the binding is created, even though the local is not kept.
    CoordinatorLayout nsMain = (CoordinatorLayout) bindings[19];
    LinearLayout presetTab = (LinearLayout) bindings[25];
    LinearLayout quaterleyTab = (LinearLayout) bindings[41];
    RelativeLayout rlBundleTabs = (RelativeLayout) bindings[24];
    RelativeLayout rlManage = (RelativeLayout) bindings[21];
    RelativeLayout rlSub = (RelativeLayout) bindings[57];
    RelativeLayout rlToolbar = (RelativeLayout) bindings[2];
    ImageView searchIcon = (ImageView) bindings[34];
    ImageView settings = (ImageView) bindings[17];
    ImageView share = (ImageView) bindings[16];
    CustomTextView subTypeLevel = (CustomTextView) bindings[31];
    ImageView tabLineAnnual = (ImageView) bindings[49];
    ImageView tabLineBiAnnual = (ImageView) bindings[46];
    ImageView tabLineCustom = (ImageView) bindings[30];
    ImageView tabLineMonthly = (ImageView) bindings[40];
    ImageView tabLinePreset = (ImageView) bindings[27];
    ImageView tabLineQuaterley = (ImageView) bindings[43];
    CustomTextView txtDesType = (CustomTextView) bindings[32];
    CustomTextView txtPointsLevel = (CustomTextView) bindings[51];
    // txtSubsscribes is cast to CustomButtonView, not CustomTextView, so the layout must declare
    // that view as a CustomButtonView.
    CustomButtonView txtSubsscribes = (CustomButtonView) bindings[58];
    CustomTextView txtTabAnnual = (CustomTextView) bindings[48];
    CustomTextView txtTabBiAnnual = (CustomTextView) bindings[45];
    CustomTextView txtTabCustom = (CustomTextView) bindings[29];
    CustomTextView txtTabMonthly = (CustomTextView) bindings[39];
    CustomTextView txtTabPreset = (CustomTextView) bindings[26];
    CustomTextView txtTabQuaterley = (CustomTextView) bindings[42];
    CustomCircularImageView userPic = (CustomCircularImageView) bindings[5];
    ((RelativeLayout) bindings[0]).setTag(null);
    // Clears the tag on the content container too, as was just done for the root. The root sits in
    // slot 0, which is absent from viewIds, so mapBindings located it by its data-binding tag.
    llContent.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding.
    root.setTag(R.id.dataBinding, this);
    // Sets the dirty flags and schedules the first bind once every field is assigned.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so executing the bindings only clears the flags, under
    // the same lock as invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Within this class, the flags are nonzero from construction until the first executeBindings,
    // and again after each invalidateAll.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks the binding dirty, and 2 stays until executeBindings zeroes it.
        mDirtyFlags = 2L;
    }
    // Schedules executeBindings for a later frame instead of running it now.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Only variable id 60 is accepted and reported as set, and other ids return false so the
        // caller can tell the variable was not handled. A non-null value of another type throws
        // ClassCastException at the cast.
        if (60 == variableId) {
            ContentPresenter contentPresenter = (ContentPresenter) variable;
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
