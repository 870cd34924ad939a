/*
 * Binds the add-review layout. The public constructor walks the inflated view tree once with
 * mapBindings and collects 65 views into an array, using the slots registered in sViewsWithIds.
 * The private constructor casts each entry to its widget type and hands 38 of them to the
 * superclass. It then tags the root with this binding and calls invalidateAll, which marks the
 * binding dirty and requests a rebind. executeBindings only clears mDirtyFlags, so
 * hasPendingBindings is true from construction until the first executeBindings. setVariable
 * accepts one variable id and keeps nothing, and no fields are observed.
 */
package app.databinding;

import android.view.View;

import app.callbacks3.FormPresenter;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomEditView;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;

public final class AddReviewBinding extends ProfileSetupBinding {

  /**
   * Maps each view id in the layout to its slot in the array that mapBindings fills. Slots run
   * from 1 to 64, and slot 0 is the root layout, so the size passed to mapBindings must be at
   * least 65. A new view needs an unused slot and a larger size.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.scroll_view, 1);
    sViewsWithIds.put(R.id.rl_tabs, 2);
    sViewsWithIds.put(R.id.logo, 3);
    sViewsWithIds.put(R.id.back, 4);
    sViewsWithIds.put(R.id.txt_toolbar_name, 5);
    sViewsWithIds.put(R.id.txt_title, 6);
    sViewsWithIds.put(R.id.txt_media_type, 7);
    sViewsWithIds.put(R.id.rl_review_container, 8);
    sViewsWithIds.put(R.id.txt_review_title, 9);
    sViewsWithIds.put(R.id.rl_search, 10);
    sViewsWithIds.put(R.id.search_bar, 11);
    sViewsWithIds.put(R.id.rl_suggested, 12);
    sViewsWithIds.put(R.id.txt_suggested, 13);
    sViewsWithIds.put(R.id.recycler_phrases, 14);
    sViewsWithIds.put(R.id.rl_review, 15);
    sViewsWithIds.put(R.id.txt_add_review, 16);
    sViewsWithIds.put(R.id.rl_btn, 17);
    sViewsWithIds.put(R.id.rl_txt_review, 18);
    sViewsWithIds.put(R.id.img_text_icon, 19);
    sViewsWithIds.put(R.id.label_text, 20);
    sViewsWithIds.put(R.id.rl_audio_review, 21);
    sViewsWithIds.put(R.id.img_audio_icon, 22);
    sViewsWithIds.put(R.id.label_audio, 23);
    sViewsWithIds.put(R.id.rl_video_review, 24);
    sViewsWithIds.put(R.id.img_video_icon, 25);
    sViewsWithIds.put(R.id.label_video, 26);
    sViewsWithIds.put(R.id.rl_text, 27);
    sViewsWithIds.put(R.id.txt_remaining_count, 28);
    sViewsWithIds.put(R.id.txt_word_count, 29);
    sViewsWithIds.put(R.id.et_review, 30);
    sViewsWithIds.put(R.id.rl_audio, 31);
    sViewsWithIds.put(R.id.txt_sec_count, 32);
    sViewsWithIds.put(R.id.rl_audio_a, 33);
    sViewsWithIds.put(R.id.record_audio, 34);
    sViewsWithIds.put(R.id.rl_btns_audio, 35);
    sViewsWithIds.put(R.id.record_audio_stop_btn, 36);
    sViewsWithIds.put(R.id.record_audio_delete_btn, 37);
    sViewsWithIds.put(R.id.record_audio_pause_btn, 38);
    sViewsWithIds.put(R.id.txt, 39);
    sViewsWithIds.put(R.id.record_audio_keep_btn, 40);
    sViewsWithIds.put(R.id.txtkeep, 41);
    sViewsWithIds.put(R.id.record_audio_play_btn, 42);
    sViewsWithIds.put(R.id.txtplay, 43);
    sViewsWithIds.put(R.id.rl_wave, 44);
    sViewsWithIds.put(R.id.img_wave, 45);
    sViewsWithIds.put(R.id.animation_audio_wave, 46);
    sViewsWithIds.put(R.id.txt_audio_or, 47);
    sViewsWithIds.put(R.id.txt_audio_file_name, 48);
    sViewsWithIds.put(R.id.rl_upload_a, 49);
    sViewsWithIds.put(R.id.ic_upload_a, 50);
    sViewsWithIds.put(R.id.txt_upload_a, 51);
    sViewsWithIds.put(R.id.rl_video, 52);
    sViewsWithIds.put(R.id.txt_sec_count_video, 53);
    sViewsWithIds.put(R.id.rl_video_a, 54);
    sViewsWithIds.put(R.id.ic_rec_video, 55);
    sViewsWithIds.put(R.id.record_video_delete_btn, 56);
    sViewsWithIds.put(R.id.cv_video_img, 57);
    sViewsWithIds.put(R.id.ic_video_thumbnail, 58);
    sViewsWithIds.put(R.id.ic_play_btn_video, 59);
    sViewsWithIds.put(R.id.txt_video_or, 60);
    sViewsWithIds.put(R.id.ic_upload_video, 61);
    sViewsWithIds.put(R.id.txt_upload_v, 62);
    sViewsWithIds.put(R.id.rl_continue_btn, 63);
    // This is the highest slot, so the public constructor asks for 65 entries. For example, the
    // continue button lands in bindings[64] and is passed to the superclass as an AppCompatButton.
    sViewsWithIds.put(R.id.btn_continue, 64);
  }

  /**
   * mapBindings scans root once and returns an Object array of 65 entries, indexed through
   * sViewsWithIds, which the private constructor then unpacks. The null argument means no included
   * layouts are mapped.
   */
  public AddReviewBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 65, null, sViewsWithIds));
  }
  /**
   * Each entry is cast to the type the superclass expects, so a layout change that swaps a view's
   * class fails here with ClassCastException. The argument order must match the superclass
   * parameter list exactly. Many arguments share a type, such as the RelativeLayout buttons, so a
   * swapped index would still compile but wire the wrong view.
   */
  private AddReviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (com.airbnb.lottie.LottieAnimationView) bindings[46]
      , (android.widget.ImageView) bindings[4]
      , (androidx.appcompat.widget.AppCompatButton) bindings[64]
      , (androidx.cardview.widget.CardView) bindings[57]
      , (CustomEditView) bindings[30]
      , (android.widget.ImageView) bindings[59]
      , (android.widget.RelativeLayout) bindings[55]
      , (android.widget.RelativeLayout) bindings[61]
      , (android.widget.ImageView) bindings[58]
      , (android.widget.ImageView) bindings[22]
      , (android.widget.ImageView) bindings[19]
      , (android.widget.ImageView) bindings[25]
      , (CustomTextView) bindings[23]
      , (CustomTextView) bindings[20]
      , (CustomTextView) bindings[26]
      , (android.widget.RelativeLayout) bindings[34]
      , (android.widget.RelativeLayout) bindings[37]
      , (android.widget.RelativeLayout) bindings[40]
      , (android.widget.RelativeLayout) bindings[38]
      , (android.widget.RelativeLayout) bindings[42]
      , (android.widget.RelativeLayout) bindings[36]
      , (android.widget.RelativeLayout) bindings[56]
      , (android.widget.RelativeLayout) bindings[31]
      , (android.widget.LinearLayout) bindings[21]
      , (android.widget.LinearLayout) bindings[35]
      , (android.widget.RelativeLayout) bindings[27]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.RelativeLayout) bindings[49]
      , (android.widget.RelativeLayout) bindings[52]
      , (android.widget.LinearLayout) bindings[24]
      , (CustomInputEditText) bindings[11]
      , (CustomTextView) bindings[16]
      , (CustomTextView) bindings[48]
      , (CustomTextView) bindings[7]
      , (CustomTextView) bindings[28]
      , (CustomTextView) bindings[6]
      , (CustomTextView) bindings[29]
      , (CustomTextView) bindings[43]
      );
    // views without a field of their own are still type-checked
    android.widget.ImageView icUploadA = (android.widget.ImageView) bindings[50];
    android.widget.ImageView imgWave = (android.widget.ImageView) bindings[45];
    android.widget.ImageView logo = (android.widget.ImageView) bindings[3];
    androidx.recyclerview.widget.RecyclerView recyclerPhrases = (androidx.recyclerview.widget.RecyclerView) bindings[14];
    androidx.cardview.widget.CardView rlAudioA = (androidx.cardview.widget.CardView) bindings[33];
    android.widget.RelativeLayout rlBtn = (android.widget.RelativeLayout) bindings[17];
    androidx.cardview.widget.CardView rlContinueBtn = (androidx.cardview.widget.CardView) bindings[63];
    android.widget.RelativeLayout rlReview = (android.widget.RelativeLayout) bindings[15];
    android.widget.RelativeLayout rlReviewContainer = (android.widget.RelativeLayout) bindings[8];
    android.widget.RelativeLayout rlSearch = (android.widget.RelativeLayout) bindings[10];
    android.widget.RelativeLayout rlSuggested = (android.widget.RelativeLayout) bindings[12];
    android.widget.RelativeLayout rlTabs = (android.widget.RelativeLayout) bindings[2];
    androidx.cardview.widget.CardView rlVideoA = (androidx.cardview.widget.CardView) bindings[54];
    android.widget.RelativeLayout rlWave = (android.widget.RelativeLayout) bindings[44];
    androidx.core.widget.NestedScrollView scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
    CustomTextView txt = (CustomTextView) bindings[39];
    CustomTextView txtAudioOr = (CustomTextView) bindings[47];
    CustomTextView txtReviewTitle = (CustomTextView) bindings[9];
    CustomTextView txtSecCount = (CustomTextView) bindings[32];
    CustomTextView txtSecCountVideo = (CustomTextView) bindings[53];
    CustomTextView txtSuggested = (CustomTextView) bindings[13];
    CustomTextView txtToolbarName = (CustomTextView) bindings[5];
    CustomTextView txtUploadA = (CustomTextView) bindings[51];
    CustomTextView txtUploadV = (CustomTextView) bindings[62];
    CustomTextView txtVideoOr = (CustomTextView) bindings[60];
    CustomTextView txtkeep = (CustomTextView) bindings[41];
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    // Registering this binding as the root's dataBinding tag lets the root be mapped back to this
    // instance later. The root's marker tag, which mapBindings used, was cleared just before this.
    root.setTag(R.id.dataBinding, this);
    // Runs last, after every view is assigned, so the rebind it schedules never sees a half-built
    // binding.
    invalidateAll();
  }

  /**
   * Sets the dirty bits to 0x2 under the instance lock, then asks ViewDataBinding to schedule
   * executeBindings. Only the fact that the value is nonzero matters, because executeBindings
   * reads no bit.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  /**
   * Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use. The result
   * is true from construction until executeBindings runs, then false until the next invalidateAll.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true only for variable id 17, and false for every other id. Any value passes for 17,
   * including null, since casting null succeeds. A non-null value of another type throws
   * ClassCastException.
   */
  @Override
  public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (17 == variableId) {
      // the value is only type-checked, not stored
      FormPresenter viewPresenter = (FormPresenter) variable;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * No observable fields are registered, so the empty switch never matches and every change
   * notification reports that no rebind is needed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
   }
    return false;
  }

  /**
   * There are no view expressions to apply. It only resets mDirtyFlags to zero, which turns
   * hasPendingBindings false.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
