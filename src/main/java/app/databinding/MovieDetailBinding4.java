/*
 * Builds the movie-detail screen's view binding from an inflated root view. The static tables tell
 * mapBindings which slot of a 112-entry array each tagged view, included layout and id-bearing
 * view goes into. The public constructor fills that array, and the private one hands typed slots
 * to the superclass, attaches the included bindings, tags the root and schedules a first bind. No
 * expressions are evaluated here; mDirtyFlags only records that a pass is pending.
 * executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each pass their work to
 * the same ten included section bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

/**
 * The view fields assigned below, such as tvPackage, ottLayout and the section bindings, are not
 * declared here, so they come from MovieDetailBinding3. This class only fills them and forwards
 * binding work to the included layouts.
 */
public final class MovieDetailBinding4 extends MovieDetailBinding3 {

  /**
   * Built once in the static block and shared by every instance; it tells mapBindings which parent
   * slots hold include tags and where each included binding goes in the array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its array slot for views that have an id but no binding tag; every slot here
   * lies in 17..111, so it never collides with tagged or included slots.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 (all bits set), so the binding counts as pending even before the constructor's
   * invalidateAll replaces it with 0x800; any nonzero value means a pass is owed.
   */
  public long mDirtyFlags = -1L;

  static {
    // Sized to 112 to match the array length passed to mapBindings; only parent slots 0, 1, 2, 4,
    // 5 and 6 receive include entries, and tagged slot 3 has none.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(112);
    // The view in slot 0, cast to RelativeLayout in the constructor, includes two layouts whose
    // bindings land in slots 15 and 16; the constructor casts those to ProfileBinding2 and
    // ReviewShareImageBinding.
    sIncludes.setIncludes(0, 
            new String[] {"movie_sharable", "review_share_image"},
            new int[] {15, 16},
            new int[] {com.privodor.app.R.layout.movie_sharable,
                com.privodor.app.R.layout.review_share_image});
    // The single include under slot 1 fills slot 14, which the constructor casts to
    // RecyclerListBinding2.
    sIncludes.setIncludes(1, 
            new String[] {"recyclerview_with_no_data"},
            new int[] {14},
            new int[] {com.privodor.app.R.layout.recyclerview_with_no_data});
    // The same layout is included under slots 2 and 4 and fills slots 7 and 8; both are cast to
    // HtmlTextBinding2, so the casts and these layout entries must change together.
    sIncludes.setIncludes(2, 
            new String[] {"constant_tile_layout"},
            new int[] {7},
            new int[] {com.privodor.app.R.layout.constant_tile_layout});
    sIncludes.setIncludes(4, 
            new String[] {"constant_tile_layout"},
            new int[] {8},
            new int[] {com.privodor.app.R.layout.constant_tile_layout});
    // The repeated tile layout fills slots 9 and 10 here and 11, 12 and 13 under slot 6, and all
    // five are cast to ContentBaseBinding. Each copy gets its own slot, so adding a tile means
    // adding both a slot number and a constructor argument.
    sIncludes.setIncludes(5, 
            new String[] {"horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout"},
            new int[] {9, 10},
            new int[] {com.privodor.app.R.layout.horizonal_movie_tile_item_layout,
                com.privodor.app.R.layout.horizonal_movie_tile_item_layout});
    sIncludes.setIncludes(6, 
            new String[] {"horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout"},
            new int[] {11, 12, 13},
            new int[] {com.privodor.app.R.layout.horizonal_movie_tile_item_layout,
                com.privodor.app.R.layout.horizonal_movie_tile_item_layout,
                com.privodor.app.R.layout.horizonal_movie_tile_item_layout});
    // Ids absent from this table get no slot, so a view the constructor needs must be listed here,
    // tagged, or looked up separately as tvPackage and ottLayout are.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.privodor.app.R.id.app_bar_layout, 17);
    sViewsWithIds.put(com.privodor.app.R.id.root, 18);
    sViewsWithIds.put(com.privodor.app.R.id.poster_card, 19);
    sViewsWithIds.put(com.privodor.app.R.id.post_img, 20);
    sViewsWithIds.put(com.privodor.app.R.id.post_img_invisible, 21);
    sViewsWithIds.put(com.privodor.app.R.id.rl_tabss, 22);
    sViewsWithIds.put(com.privodor.app.R.id.back, 23);
    sViewsWithIds.put(com.privodor.app.R.id.txt_toolbar_name, 24);
    sViewsWithIds.put(com.privodor.app.R.id.btn_share, 25);
    sViewsWithIds.put(com.privodor.app.R.id.rl_trailer_bg, 26);
    sViewsWithIds.put(com.privodor.app.R.id.rl_movie_data, 27);
    sViewsWithIds.put(com.privodor.app.R.id.progress_horizontal, 28);
    sViewsWithIds.put(com.privodor.app.R.id.txt_percentage, 29);
    sViewsWithIds.put(com.privodor.app.R.id.dot_runtime, 30);
    sViewsWithIds.put(com.privodor.app.R.id.timeline, 31);
    sViewsWithIds.put(com.privodor.app.R.id.dot_certificate, 32);
    sViewsWithIds.put(com.privodor.app.R.id.certificate, 33);
    sViewsWithIds.put(com.privodor.app.R.id.dot_relase, 34);
    sViewsWithIds.put(com.privodor.app.R.id.releaseYear, 35);
    sViewsWithIds.put(com.privodor.app.R.id.dot_genre, 36);
    sViewsWithIds.put(com.privodor.app.R.id.genre, 37);
    sViewsWithIds.put(com.privodor.app.R.id.txt_media_name, 38);
    sViewsWithIds.put(com.privodor.app.R.id.rl_media_info, 39);
    sViewsWithIds.put(com.privodor.app.R.id.rl_ratings_data, 40);
    sViewsWithIds.put(com.privodor.app.R.id.rl_users, 41);
    sViewsWithIds.put(com.privodor.app.R.id.iv_user_1, 42);
    sViewsWithIds.put(com.privodor.app.R.id.iv_user_2, 43);
    sViewsWithIds.put(com.privodor.app.R.id.iv_user_3, 44);
    sViewsWithIds.put(com.privodor.app.R.id.txtTopRatingMsg, 45);
    sViewsWithIds.put(com.privodor.app.R.id.media_page_top_ad, 46);
    sViewsWithIds.put(com.privodor.app.R.id.view_dummy, 47);
    sViewsWithIds.put(com.privodor.app.R.id.btn_seasons, 48);
    sViewsWithIds.put(com.privodor.app.R.id.ll_seasons, 49);
    sViewsWithIds.put(com.privodor.app.R.id.txt_selected_seasons, 50);
    sViewsWithIds.put(com.privodor.app.R.id.txt_episode_count, 51);
    sViewsWithIds.put(com.privodor.app.R.id.txt_season_year, 52);
    sViewsWithIds.put(com.privodor.app.R.id.img, 53);
    sViewsWithIds.put(com.privodor.app.R.id.txt_plot, 54);
    sViewsWithIds.put(com.privodor.app.R.id.txt_movie_overview, 55);
    sViewsWithIds.put(com.privodor.app.R.id.ll_action_buttons, 56);
    sViewsWithIds.put(com.privodor.app.R.id.btn_seen, 57);
    sViewsWithIds.put(com.privodor.app.R.id.img_seen, 58);
    sViewsWithIds.put(com.privodor.app.R.id.btn_rating, 59);
    sViewsWithIds.put(com.privodor.app.R.id.img_rate, 60);
    sViewsWithIds.put(com.privodor.app.R.id.btn_review, 61);
    sViewsWithIds.put(com.privodor.app.R.id.img_review, 62);
    sViewsWithIds.put(com.privodor.app.R.id.btn_watchlist, 63);
    sViewsWithIds.put(com.privodor.app.R.id.rl_watchlist_bg, 64);
    sViewsWithIds.put(com.privodor.app.R.id.img_add_to_watchlist, 65);
    sViewsWithIds.put(com.privodor.app.R.id.btn_report_error, 66);
    sViewsWithIds.put(com.privodor.app.R.id.ll_thank_you, 67);
    sViewsWithIds.put(com.privodor.app.R.id.txt_heading, 68);
    sViewsWithIds.put(com.privodor.app.R.id.txt_sub_heading, 69);
    sViewsWithIds.put(com.privodor.app.R.id.ll_poster_1, 70);
    sViewsWithIds.put(com.privodor.app.R.id.poster_img1, 71);
    sViewsWithIds.put(com.privodor.app.R.id.rate_title1, 72);
    sViewsWithIds.put(com.privodor.app.R.id.txt_rate_title1, 73);
    sViewsWithIds.put(com.privodor.app.R.id.ll_poster_2, 74);
    sViewsWithIds.put(com.privodor.app.R.id.poster_img2, 75);
    sViewsWithIds.put(com.privodor.app.R.id.rate_title2, 76);
    sViewsWithIds.put(com.privodor.app.R.id.txt_rate_title2, 77);
    sViewsWithIds.put(com.privodor.app.R.id.tab_layout, 78);
    sViewsWithIds.put(com.privodor.app.R.id.where_to_watch, 79);
    sViewsWithIds.put(com.privodor.app.R.id.cast_crew, 80);
    sViewsWithIds.put(com.privodor.app.R.id.tab_reviews, 81);
    sViewsWithIds.put(com.privodor.app.R.id.tab_clips, 82);
    sViewsWithIds.put(com.privodor.app.R.id.scrollView, 83);
    sViewsWithIds.put(com.privodor.app.R.id.ll_about_content, 84);
    sViewsWithIds.put(com.privodor.app.R.id.ll_viewing_option, 85);
    sViewsWithIds.put(com.privodor.app.R.id.btn_view_on_mobile, 86);
    sViewsWithIds.put(com.privodor.app.R.id.btn_view_on_tv, 87);
    sViewsWithIds.put(com.privodor.app.R.id.shimmerViewingOption, 88);
    sViewsWithIds.put(com.privodor.app.R.id.ll_free, 89);
    sViewsWithIds.put(com.privodor.app.R.id.txt_label_free, 90);
    sViewsWithIds.put(com.privodor.app.R.id.recycler_free, 91);
    sViewsWithIds.put(com.privodor.app.R.id.ll_rent, 92);
    sViewsWithIds.put(com.privodor.app.R.id.txt_label_rent, 93);
    sViewsWithIds.put(com.privodor.app.R.id.recycler_rent, 94);
    sViewsWithIds.put(com.privodor.app.R.id.ll_subs, 95);
    sViewsWithIds.put(com.privodor.app.R.id.txt_label_subs, 96);
    sViewsWithIds.put(com.privodor.app.R.id.recycler_subs, 97);
    sViewsWithIds.put(com.privodor.app.R.id.txt_coming_soon, 98);
    sViewsWithIds.put(com.privodor.app.R.id.trailer_section, 99);
    sViewsWithIds.put(com.privodor.app.R.id.recycler_trailers, 100);
    sViewsWithIds.put(com.privodor.app.R.id.cv_point_layout, 101);
    sViewsWithIds.put(com.privodor.app.R.id.txt_title, 102);
    sViewsWithIds.put(com.privodor.app.R.id.txt_guide, 103);
    sViewsWithIds.put(com.privodor.app.R.id.rl_img, 104);
    sViewsWithIds.put(com.privodor.app.R.id.img_2, 105);
    sViewsWithIds.put(com.privodor.app.R.id.txt_points, 106);
    sViewsWithIds.put(com.privodor.app.R.id.btn_redeem, 107);
    sViewsWithIds.put(com.privodor.app.R.id.txt_redeem_btn, 108);
    sViewsWithIds.put(com.privodor.app.R.id.rl_bottom_ad, 109);
    sViewsWithIds.put(com.privodor.app.R.id.media_page_bottom_ad, 110);
    sViewsWithIds.put(com.privodor.app.R.id.btn_close_ad, 111);
  }

  /**
   * mapBindings walks the root view and fills an Object[112]: tagged views land in 0..6, included
   * bindings in 7..16 and id-mapped views in 17..111. The array must be built before super can
   * run, so this constructor delegates to the private one.
   */
  public MovieDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 112, sIncludes, sViewsWithIds));
  }
  /**
   * Receives the filled array; slots that are not passed to super stay reachable only through the
   * array, which is why slots 0 and 3 are cast and used directly below.
   */
  private MovieDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are positional and must follow the superclass constructor's parameter order. Each
    // cast must match the view type in the layout, because a mismatch throws ClassCastException
    // while the screen is being inflated.
    super(bindingComponent, root
      , (ImageView) bindings[23]
      , (ImageView) bindings[111]
      , (RelativeLayout) bindings[59]
      , (RelativeLayout) bindings[107]
      , (CustomTextViewHtml) bindings[66]
      , (LinearLayout) bindings[61]
      , (CardView) bindings[48]
      , (LinearLayout) bindings[57]
      , (RelativeLayout) bindings[25]
      , (LinearLayout) bindings[86]
      , (LinearLayout) bindings[87]
      , (CustomTextView) bindings[33]
      , (View) bindings[32]
      , (View) bindings[36]
      , (View) bindings[34]
      , (View) bindings[30]
      , (CustomTextView) bindings[37]
      , (ImageView) bindings[65]
      , (ImageView) bindings[60]
      , (ImageView) bindings[62]
      , (ImageView) bindings[58]
      , (CustomCircularImageView) bindings[42]
      , (CustomCircularImageView) bindings[43]
      , (CustomCircularImageView) bindings[44]
      , (LinearLayout) bindings[84]
      , (LinearLayout) bindings[2]
      , (LinearLayout) bindings[89]
      , (LinearLayout) bindings[4]
      , (LinearLayout) bindings[70]
      , (LinearLayout) bindings[74]
      , (LinearLayout) bindings[92]
      , (LinearLayout) bindings[95]
      , (LinearLayout) bindings[67]
      , (LinearLayout) bindings[85]
      , (AdView) bindings[110]
      , (AdView) bindings[46]
      , (RelativeLayout) bindings[6]
      , (HtmlTextBinding2) bindings[8]
      , (CoordinatorLayout) bindings[1]
      , (ImageView) bindings[20]
      , (ImageView) bindings[21]
      , (ImageView) bindings[71]
      , (ImageView) bindings[75]
      , (ProgressBar) bindings[28]
      , (HtmlTextBinding2) bindings[7]
      , (LinearLayout) bindings[72]
      , (LinearLayout) bindings[76]
      , (RecyclerView) bindings[91]
      , (RecyclerView) bindings[94]
      , (RecyclerView) bindings[97]
      , (RecyclerView) bindings[100]
      , (CustomTextView) bindings[35]
      , (RelativeLayout) bindings[109]
      , (ContentBaseBinding) bindings[9]
      , (RelativeLayout) bindings[5]
      , (ContentBaseBinding) bindings[10]
      , (ContentBaseBinding) bindings[11]
      , (ContentBaseBinding) bindings[12]
      , (RecyclerListBinding2) bindings[14]
      , (ContentBaseBinding) bindings[13]
      , (LinearLayout) bindings[26]
      , (RelativeLayout) bindings[41]
      , (RelativeLayout) bindings[64]
      , (RelativeLayout) bindings[18]
      , (NestedScrollView) bindings[83]
      , (ProfileBinding2) bindings[15]
      , (ReviewShareImageBinding) bindings[16]
      , (ShimmerFrameLayout) bindings[88]
      , (TabLayout) bindings[78]
      , (CustomTextView) bindings[31]
      , (LinearLayout) bindings[99]
      , (CustomTextView) bindings[98]
      , (CustomTextView) bindings[38]
      , (CustomTextView) bindings[55]
      , (TextView) bindings[29]
      , (CustomTextView) bindings[54]
      , (CustomTextView) bindings[73]
      , (CustomTextView) bindings[77]
      , (CustomTextView) bindings[52]
      , (CustomTextView) bindings[50]
      , (CustomTextView) bindings[24]
      , (CustomTextView) bindings[45]
      , (View) bindings[47]
    );
    // Found by id outside the mapBindings tables; findViewById returns null when the hierarchy has
    // no view with that id.
    this.tvPackage = root.findViewById(com.privodor.app.R.id.tv_package);
    // The view found by id is passed straight to the OttLayoutBinding constructor, so whatever
    // that constructor does with a missing view applies here.
    this.ottLayout = new OttLayoutBinding(root.findViewById(com.privodor.app.R.id.ott_layout));
    // Clearing the tags that mapBindings used to locate these views frees the plain view tag for
    // other code.
    this.castItem2.setTag(null);
    this.castItem4.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[3]).setTag(null);
    this.ratingContainer.setTag(null);
    // included layouts point back to this binding
    if (this.ratingSection != null) {
        // setContainedBinding records this binding as the container, so a rebind requested by the
        // included section is scheduled through this parent.
        setContainedBinding(this.ratingSection);
    }
    this.coordinator.setTag(null);
    if (this.reviewSection != null) {
        setContainedBinding(this.reviewSection);
    }
    if (this.seasonSection != null) {
        setContainedBinding(this.seasonSection);
    }
    this.trailerContainer.setTag(null);
    if (this.trailerSection != null) {
        setContainedBinding(this.trailerSection);
    }
    if (this.gallerySection != null) {
        setContainedBinding(this.gallerySection);
    }
    if (this.photoSection != null) {
        setContainedBinding(this.photoSection);
    }
    if (this.bannerSection != null) {
        setContainedBinding(this.bannerSection);
    }
    if (this.infoSection != null) {
        setContainedBinding(this.infoSection);
    }
    if (this.extraSection != null) {
        setContainedBinding(this.extraSection);
    }
    if (this.creditSection != null) {
        setContainedBinding(this.creditSection);
    }
    // Storing the binding under the dataBinding key lets DataBindingUtil.getBinding on the root
    // return this instance later.
    root.setTag(com.privodor.app.R.id.dataBinding, this);
    // Runs last, after all fields and contained bindings are set, because invalidateAll reaches
    // every section and then calls requestRebind.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // The long is written under the same lock that hasPendingBindings and invalidateAll use; a
    // plain long write is not guaranteed atomic in Java, so the lock also prevents a torn read.
    synchronized(this) {
        // Cleared before the children run, so an invalidateAll that arrives during the pass sets a
        // fresh nonzero value that survives until the next pass.
        mDirtyFlags = 0L;
    }
    // executeBindingsOn runs any pending bindings of each included section in the order listed;
    // this class has no expressions of its own to evaluate.
    executeBindingsOn(reviewSection);
    executeBindingsOn(ratingSection);
    executeBindingsOn(seasonSection);
    executeBindingsOn(trailerSection);
    executeBindingsOn(gallerySection);
    executeBindingsOn(photoSection);
    executeBindingsOn(infoSection);
    executeBindingsOn(bannerSection);
    executeBindingsOn(extraSection);
    executeBindingsOn(creditSection);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero means a pass is owed. For example, after construction the flags hold 0x800, so
        // this returns true until executeBindings resets them to 0.
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    // Each section is checked in turn and the first one with pending work ends the search; false
    // is returned only when this binding and all ten sections are clean.
    if (reviewSection.hasPendingBindings()) {
        return true;
    }
    if (ratingSection.hasPendingBindings()) {
        return true;
    }
    if (seasonSection.hasPendingBindings()) {
        return true;
    }
    if (trailerSection.hasPendingBindings()) {
        return true;
    }
    if (gallerySection.hasPendingBindings()) {
        return true;
    }
    if (photoSection.hasPendingBindings()) {
        return true;
    }
    if (infoSection.hasPendingBindings()) {
        return true;
    }
    if (bannerSection.hasPendingBindings()) {
        return true;
    }
    if (extraSection.hasPendingBindings()) {
        return true;
    }
    if (creditSection.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Any nonzero value makes hasPendingBindings report true; the value is replaced, not
            // OR-ed with the old flags.
            mDirtyFlags = 0x800L;
    }
    // Every section is invalidated before requestRebind, so the scheduled pass finds all ten
    // children dirty as well as this binding.
    reviewSection.invalidateAll();
    ratingSection.invalidateAll();
    seasonSection.invalidateAll();
    trailerSection.invalidateAll();
    gallerySection.invalidateAll();
    photoSection.invalidateAll();
    infoSection.invalidateAll();
    bannerSection.invalidateAll();
    extraSection.invalidateAll();
    creditSection.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The superclass registers the owner on this binding first; each section then gets the same
    // owner, so observers in the included layouts follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    reviewSection.setLifecycleOwner(lifecycleOwner);
    ratingSection.setLifecycleOwner(lifecycleOwner);
    seasonSection.setLifecycleOwner(lifecycleOwner);
    trailerSection.setLifecycleOwner(lifecycleOwner);
    gallerySection.setLifecycleOwner(lifecycleOwner);
    photoSection.setLifecycleOwner(lifecycleOwner);
    infoSection.setLifecycleOwner(lifecycleOwner);
    bannerSection.setLifecycleOwner(lifecycleOwner);
    extraSection.setLifecycleOwner(lifecycleOwner);
    creditSection.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // Only variable id 55 is accepted: the value is cast to FeedbackPresenter, a null passes the
    // cast, and a value of another type throws ClassCastException. Any other id returns false,
    // telling the caller the variable does not belong to this layout.
    if (55 == variableId) {
      app.callbacks3.FeedbackPresenter presenter = (app.callbacks3.FeedbackPresenter) variable;
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so no change in an observed field ever marks this binding dirty; only
    // invalidateAll does.
    return false;
  }
}
