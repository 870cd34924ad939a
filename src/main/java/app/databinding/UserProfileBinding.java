/*
 * Concrete binding for a user profile screen with count texts, watchlist and seen buttons, a
 * ViewPager2 slider, many RecyclerView sections and an included invite layout. The public
 * constructor maps the view tree into 48 slots, hands the typed slots to the superclass, fills a
 * few extra fields, then marks itself dirty. The included binding is kept in step: the lifecycle
 * owner, pending checks, invalidation and execution are all forwarded to headerInclude. No data
 * variables are bound, so executeBindings only clears the flags and then runs the included
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;

public final class UserProfileBinding extends DetailBaseBinding2 {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_IDS;

  public long dirtyFlags = -1L;

  // The invite layout is included at slot 1; the remaining views map by id.
  static {
    // The size 48 matches the count passed to mapBindings below, since slot indexes up to 47 are
    // used.
    INCLUDES = new ViewDataBinding.IncludedLayouts(48);
    // The invite_friends_layout included inside the view at slot 0 has its binding placed in slot
    // 1.
    INCLUDES.setIncludes(0, new String[] {"invite_friends_layout"}, new int[] {1}, new int[] {R.layout.invite_friends_layout});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.rl_top_slider, 2);
    VIEW_IDS.put(R.id.ll_movie, 3);
    VIEW_IDS.put(R.id.txt_movies_count, 4);
    VIEW_IDS.put(R.id.ll_cinescore, 5);
    VIEW_IDS.put(R.id.imflowe, 6);
    VIEW_IDS.put(R.id.txt_cinescore, 7);
    VIEW_IDS.put(R.id.ll_tv, 8);
    VIEW_IDS.put(R.id.txt_tv_count, 9);
    VIEW_IDS.put(R.id.ll_watched_slider, 10);
    VIEW_IDS.put(R.id.viewpager_top_slider, 11);
    VIEW_IDS.put(R.id.rl_actions, 12);
    VIEW_IDS.put(R.id.btn_watchlist, 13);
    VIEW_IDS.put(R.id.rl_watchlist_bg, 14);
    VIEW_IDS.put(R.id.img_add_to_watchlist, 15);
    VIEW_IDS.put(R.id.btn_seen, 16);
    VIEW_IDS.put(R.id.img_seen, 17);
    VIEW_IDS.put(R.id.txt_seen, 18);
    VIEW_IDS.put(R.id.ll_users, 19);
    VIEW_IDS.put(R.id.iv_user_1, 20);
    VIEW_IDS.put(R.id.txt_others, 21);
    VIEW_IDS.put(R.id.ll_top_actors, 22);
    VIEW_IDS.put(R.id.txt_top_actors, 23);
    VIEW_IDS.put(R.id.recycler_top_actors, 24);
    VIEW_IDS.put(R.id.ll_top_genres, 25);
    VIEW_IDS.put(R.id.txt_top_genres, 26);
    VIEW_IDS.put(R.id.recycler_top_genres, 27);
    VIEW_IDS.put(R.id.ll_top_actress, 28);
    VIEW_IDS.put(R.id.txt_top_actress, 29);
    VIEW_IDS.put(R.id.recycler_top_actress, 30);
    VIEW_IDS.put(R.id.ll_top_platforms, 31);
    VIEW_IDS.put(R.id.txt_top_platform, 32);
    VIEW_IDS.put(R.id.recycler_top_platforms, 33);
    VIEW_IDS.put(R.id.ll_top_languages, 34);
    VIEW_IDS.put(R.id.txt_top_language, 35);
    VIEW_IDS.put(R.id.recycler_top_languages, 36);
    VIEW_IDS.put(R.id.ll_top_directors, 37);
    VIEW_IDS.put(R.id.txt_top_directors, 38);
    VIEW_IDS.put(R.id.recycler_top_directors, 39);
    VIEW_IDS.put(R.id.ll_top_decades, 40);
    VIEW_IDS.put(R.id.txt_top_decade, 41);
    VIEW_IDS.put(R.id.recycler_top_decades, 42);
    VIEW_IDS.put(R.id.ll_medias, 43);
    VIEW_IDS.put(R.id.btn_more, 44);
    VIEW_IDS.put(R.id.recycler_meidas, 45);
    VIEW_IDS.put(R.id.ll_cinescore_connect, 46);
    VIEW_IDS.put(R.id.recycler_cinescore_connect, 47);
  }

  public UserProfileBinding(DataBindingComponent bindingComponent, View view) {
    // mapBindings puts the included layout's binding in slot 1 and fills slots 2 to 47 by view id
    // from VIEW_IDS.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 48, INCLUDES, VIEW_IDS));
  }

  private UserProfileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view,
        (LinearLayout) bindings[44], (LinearLayout) bindings[16], (LinearLayout) bindings[13],
        (ImageView) bindings[15], (ImageView) bindings[17], (ButtonViewBinding) bindings[1],
        (CustomCircularImageView) bindings[20], (LinearLayout) bindings[46], (LinearLayout) bindings[43],
        (LinearLayout) bindings[3], (LinearLayout) bindings[22], (LinearLayout) bindings[28],
        (LinearLayout) bindings[40], (LinearLayout) bindings[37], (LinearLayout) bindings[25],
        (LinearLayout) bindings[34], (LinearLayout) bindings[31], (LinearLayout) bindings[8],
        (LinearLayout) bindings[19], (RecyclerView) bindings[47], (RecyclerView) bindings[45],
        (RecyclerView) bindings[24], (RecyclerView) bindings[30], (RecyclerView) bindings[42],
        (RecyclerView) bindings[39], (RecyclerView) bindings[27], (RecyclerView) bindings[36],
        (RecyclerView) bindings[33], (RelativeLayout) bindings[12], (LinearLayout) bindings[2],
        (LinearLayout) bindings[0], (CustomTextView) bindings[7], (TextView) bindings[4],
        (CustomTextView) bindings[21], (CustomTextView) bindings[18],
        (CustomTextViewHtml) bindings[23], (CustomTextViewHtml) bindings[29], (CustomTextViewHtml) bindings[41],
        (CustomTextViewHtml) bindings[38], (CustomTextViewHtml) bindings[26], (CustomTextViewHtml) bindings[35],
        (CustomTextViewHtml) bindings[32], (TextView) bindings[9], (ViewPager2) bindings[11]);
    // Registering the include as a contained binding links it to this binding as its parent.
    setContainedBinding(this.headerInclude);
    // Slots 10 and 5 are assigned here directly, because these fields are not in the superclass
    // constructor's parameter list.
    this.haveWatchedPagerLayout = (LinearLayout) bindings[10];
    this.pointsLayout = (LinearLayout) bindings[5];
    // These ids are not in VIEW_IDS, so the views are found directly. findViewById returns null if
    // the layout lacks the id.
    this.cinescoreInfoButton = view.findViewById(R.id.img_cinescore_info);
    this.cinescoreShareButton = view.findViewById(R.id.img_cinescore_share);
    this.contentLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // invalidateAll is called last so that headerInclude is already set when invalidateAll
    // forwards to it.
    invalidateAll();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The owner is forwarded so that LiveData observed by the included binding follows the same
    // owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    headerInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) return true;
      }
    // The include is checked after this lock is released, so its own lock is never taken while
    // this one is held.
    if (headerInclude.hasPendingBindings()) return true;
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    // Invalidating the include as well makes the next executeBindings rebind both bindings.
    this.headerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      // Returns true for every id and stores nothing, because no view here is bound from a
      // variable.
      return true;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // Runs the included binding's pending bindings after this binding's own flags are cleared.
    executeBindingsOn(headerInclude);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
