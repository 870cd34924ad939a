/*
 * Binds the home feed layout, split into 81 slots: slot 0 is the root, slots 1 to 5 are five
 * included layouts that mapBindings turns into their own bindings, and slots 6 to 80 are the views
 * listed in viewIds. The private constructor passes most slots to the superclass, fills a few
 * fields by findViewById, and links each included binding to this one. Each lifecycle method then
 * works on this binding and fans out to the five included bindings in one fixed order:
 * firstSection, firstTile, fourthTile, secondTile, thirdTile. This class has no data of its own to
 * bind, so executeBindings only clears its own flag before running the includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public final class HomeFeedBinding extends DetailScreenBinding {
    public long dirtyFlags;

    public HomeFeedBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The 81 slots match the size given to includedLayouts and cover the largest slot in
        // viewIds, which is 80.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 81, includedLayouts, viewIds));
    }

    private HomeFeedBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The include slots arrive already typed as bindings: slot 1 (layout_connect_activity) is
        // cast to SectionBaseBinding, and slots 2 to 5 (horizonal_movie_tile_item_layout) are cast
        // to ContentBaseBinding, matching the order in setIncludes. A slot whose view is absent
        // from the layout arrives null and passes through its cast unchanged.
        super(bindingComponent, view, (com.google.android.gms.ads.AdView) objArr[76], (com.google.android.gms.ads.AdView) objArr[16], (android.widget.RelativeLayout) objArr[67], (android.widget.ImageView) objArr[19], (android.widget.ImageView) objArr[70], (android.widget.ImageView) objArr[34], (android.widget.RelativeLayout) objArr[27], (com.google.android.gms.ads.AdView) objArr[30], (com.privodor.app.ui.custview.dotindicator.DotsIndicator) objArr[10], (androidx.viewpager2.widget.ViewPager2) objArr[9], (com.privodor.app.ui.custview.CustomCircularImageView) objArr[62], (com.privodor.app.ui.custview.CustomCircularImageView) objArr[59], (android.widget.LinearLayout) objArr[58], (androidx.cardview.widget.CardView) objArr[63], (androidx.cardview.widget.CardView) objArr[60], (com.privodor.app.ui.custview.dotindicator.DotsIndicator) objArr[75], (androidx.viewpager2.widget.ViewPager2) objArr[74], (android.widget.ProgressBar) objArr[48], (androidx.recyclerview.widget.RecyclerView) objArr[26], (androidx.recyclerview.widget.RecyclerView) objArr[65], (androidx.recyclerview.widget.RecyclerView) objArr[80], (android.widget.LinearLayout) objArr[55], (ContentBaseBinding) objArr[5], (SectionBaseBinding) objArr[1], (ContentBaseBinding) objArr[4], (android.widget.RelativeLayout) objArr[6], (ContentBaseBinding) objArr[2], (ContentBaseBinding) objArr[3], (android.widget.LinearLayout) objArr[29], (android.widget.LinearLayout) objArr[69], (android.widget.RelativeLayout) objArr[41], (android.widget.LinearLayout) objArr[47], (android.widget.RelativeLayout) objArr[17], (android.widget.RelativeLayout) objArr[23], (android.widget.LinearLayout) objArr[0], (android.widget.ProgressBar) objArr[24], (com.privodor.app.ui.custview.CustomTextView) objArr[61], (com.privodor.app.ui.custview.CustomTextView) objArr[64], (com.privodor.app.ui.custview.CustomTextViewHtml) objArr[56], (com.privodor.app.ui.custview.CustomTextView) objArr[66], (com.privodor.app.ui.custview.CustomTextView) objArr[68], (com.privodor.app.ui.custview.CustomTextView) objArr[13], (com.privodor.app.ui.custview.CustomTextViewHtml) objArr[78], (com.privodor.app.ui.custview.CustomTextView) objArr[79], (com.privodor.app.ui.custview.CustomTextView) objArr[8], (com.privodor.app.ui.custview.CustomTextViewHtml) objArr[36], (com.privodor.app.ui.custview.CustomTextViewHtml) objArr[7], (com.privodor.app.ui.custview.CustomTextViewHtml) objArr[72], (com.privodor.app.ui.custview.CustomTextView) objArr[73], (com.privodor.app.ui.custview.CustomTextView) objArr[43], (com.privodor.app.ui.custview.CustomTextView) objArr[46], (com.privodor.app.ui.custview.CustomTextView) objArr[50], (com.privodor.app.ui.custview.CustomTextView) objArr[52], (com.privodor.app.ui.custview.CustomTextView) objArr[49], (com.privodor.app.ui.custview.CustomTextView) objArr[51], (com.privodor.app.ui.custview.CustomTextViewHtml) objArr[21], (com.privodor.app.ui.custview.CustomTextView) objArr[28], (com.privodor.app.ui.custview.CustomTextView) objArr[22], (com.privodor.app.ui.custview.CustomTextView) objArr[25], (com.privodor.app.ui.custview.CustomTextView) objArr[53], (androidx.appcompat.widget.AppCompatButton) objArr[14]);
        // -1 sets every bit; invalidateAll replaces it with 32 at the end of the constructor.
        this.dirtyFlags = -1;
        RelativeLayout pollNoButton = (RelativeLayout) objArr[45];
        RelativeLayout pollYesButton = (RelativeLayout) objArr[42];
        ImageView cinescoreNudgeImage = (ImageView) objArr[15];
        LinearLayout cinescoreDetail = (LinearLayout) objArr[12];
        CardView pollCard = (CardView) objArr[38];
        ImageView pollImage = (ImageView) objArr[39];
        LinearLayout cinescoreHeadBlock = (LinearLayout) objArr[11];
        LinearLayout earnedHeading = (LinearLayout) objArr[77];
        RelativeLayout headBlock = (RelativeLayout) objArr[33];
        RelativeLayout headingLayout = (RelativeLayout) objArr[35];
        RelativeLayout latestActivity = (RelativeLayout) objArr[31];
        // Slot 31 is used both as a local and as latestActivityCard, so that field comes from
        // mapBindings rather than from a lookup.
        this.latestActivityCard = latestActivity;
        // These ids are not in viewIds, so they have no slot and are found by searching the tree;
        // findViewById returns null for an id absent from the layout, and the field is then null.
        this.latestActivityLabel = view.findViewById(com.privodor.app.R.id.txt_latest_activity);
        this.takeALookCard = view.findViewById(com.privodor.app.R.id.rl_take_a_look);
        this.takeALookLabel = view.findViewById(com.privodor.app.R.id.txt_take_a_look);
        this.updateProfileCard = view.findViewById(com.privodor.app.R.id.rl_update_profile);
        this.updateProfileLabel = view.findViewById(com.privodor.app.R.id.txt_update_profile);
        this.newsMoreButton = view.findViewById(com.privodor.app.R.id.btn_frenzi_news_more);
        this.birthdayPersonLayout = view.findViewById(com.privodor.app.R.id.ll_birthday_match);
        RelativeLayout newsHeading = (RelativeLayout) objArr[71];
        LinearLayout noPoll = (LinearLayout) objArr[54];
        RelativeLayout pollLayout = (RelativeLayout) objArr[32];
        RelativeLayout quizHeadBlock = (RelativeLayout) objArr[18];
        RelativeLayout quizHeading = (RelativeLayout) objArr[20];
        CustomTextView birthdaySubHeading = (CustomTextView) objArr[57];
        CustomTextView daysLeft = (CustomTextView) objArr[44];
        CustomTextView pollQuestion = (CustomTextView) objArr[40];
        CustomTextView subHeading = (CustomTextView) objArr[37];
        // Point the included bindings at this binding
        ViewDataBinding binding = this.thirdTile;
        // executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner use these five fields without a null check, so every
        // include must be present in the layout.
        if (binding != null) {
            // setContainedBinding records this binding as the include's parent, so a rebind that
            // the include requests is routed through this binding.
            setContainedBinding(binding);
        }
        ViewDataBinding binding1 = this.firstSection;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        ViewDataBinding binding2 = this.secondTile;
        if (binding2 != null) {
            setContainedBinding(binding2);
        }
        ViewDataBinding binding3 = this.firstTile;
        if (binding3 != null) {
            setContainedBinding(binding3);
        }
        ViewDataBinding binding4 = this.fourthTile;
        if (binding4 != null) {
            setContainedBinding(binding4);
        }
        // Clears the tag on contentLayout once mapBindings has read it.
        this.contentLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so it can later be found
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // Runs last, after the includes are linked, so the rebinds that their invalidateAll calls
        // request reach this binding.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The own flag is cleared before the includes run, so an invalidateAll arriving during
            // their work leaves it nonzero and a further pass stays pending.
            this.dirtyFlags = 0;
        }
        // Runs each included binding's own bindings, in the same order that the other methods here
        // use.
        executeBindingsOn(this.firstSection);
        executeBindingsOn(this.firstTile);
        executeBindingsOn(this.fourthTile);
        executeBindingsOn(this.secondTile);
        executeBindingsOn(this.thirdTile);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The own flag is read under the lock; the includes are asked outside it, one at a
            // time, and the first with pending work ends the check. For example, if firstTile is
            // dirty, fourthTile, secondTile and thirdTile are not asked.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstSection.hasPendingBindings()) {
            return true;
        }
        if (this.firstTile.hasPendingBindings()) {
            return true;
        }
        if (this.fourthTile.hasPendingBindings()) {
            return true;
        }
        if (this.secondTile.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and the first four includes have nothing pending, so the
        // result is thirdTile's answer alone.
        return this.thirdTile.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is the single bit 1 << 5; this class only tests whether the value is nonzero.
            this.dirtyFlags = 32;
        }
        // Each include is invalidated as well, so a full rebind covers them too; their own rebind
        // requests pass through this parent because of setContainedBinding.
        this.firstSection.invalidateAll();
        this.firstTile.invalidateAll();
        this.fourthTile.invalidateAll();
        this.secondTile.invalidateAll();
        this.thirdTile.invalidateAll();
        // Schedules the rebind for this binding after all five includes are marked.
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Every variable id is reported as handled, and the value is not kept.
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so LiveData inside each include is observed with the same owner
        // as this binding; without this, the includes would not receive it.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstSection.setLifecycleOwner(lifecycleOwner);
        this.firstTile.setLifecycleOwner(lifecycleOwner);
        this.fourthTile.setLifecycleOwner(lifecycleOwner);
        this.secondTile.setLifecycleOwner(lifecycleOwner);
        this.thirdTile.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Describes the five layouts included under slot 0; the static block builds it before any
     * constructor uses it.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        // Sized 81, like the slot array passed to mapBindings.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(81);
        includedLayouts = layouts;
        // Index 0 is the view that the layouts are included in; names, slots 1 to 5 and layout
        // resources line up by position, so the second entry puts the first
        // horizonal_movie_tile_item_layout in slot 2.
        layouts.setIncludes(0, new String[]{"layout_connect_activity", "horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout"}, new int[]{1, 2, 3, 4, 5}, new int[]{com.privodor.app.R.layout.layout_connect_activity, com.privodor.app.R.layout.horizonal_movie_tile_item_layout, com.privodor.app.R.layout.horizonal_movie_tile_item_layout, com.privodor.app.R.layout.horizonal_movie_tile_item_layout, com.privodor.app.R.layout.horizonal_movie_tile_item_layout});
        // View ids map to slots 6 to 80, starting after the include slots so that no two entries
        // share a slot; for example rl_frenzi_news at 6 fills objArr[6], the RelativeLayout passed
        // to the superclass.
        SparseIntArray sparseIntArray = viewIds = new SparseIntArray();
        sparseIntArray.put(com.privodor.app.R.id.rl_frenzi_news, 6);
        sparseIntArray.put(com.privodor.app.R.id.txt_heading_frenzi_news, 7);
        sparseIntArray.put(com.privodor.app.R.id.txt_frenzi_news_subheading, 8);
        sparseIntArray.put(com.privodor.app.R.id.frenzi_news_slider, 9);
        sparseIntArray.put(com.privodor.app.R.id.frenzi_news_indicator, 10);
        sparseIntArray.put(com.privodor.app.R.id.rl_cinescore_head_block, 11);
        sparseIntArray.put(com.privodor.app.R.id.ll_cinescore_detail, 12);
        sparseIntArray.put(com.privodor.app.R.id.txt_cinescore, 13);
        sparseIntArray.put(com.privodor.app.R.id.update_btn, 14);
        sparseIntArray.put(com.privodor.app.R.id.img_cinescore_nudge, 15);
        sparseIntArray.put(com.privodor.app.R.id.activity_top_ad, 16);
        sparseIntArray.put(com.privodor.app.R.id.rl_quiz, 17);
        sparseIntArray.put(com.privodor.app.R.id.rl_quiz_head_block, 18);
        sparseIntArray.put(com.privodor.app.R.id.btn_more_quiz, 19);
        sparseIntArray.put(com.privodor.app.R.id.rl_quiz_heading, 20);
        sparseIntArray.put(com.privodor.app.R.id.txt_quiz_heading, 21);
        sparseIntArray.put(com.privodor.app.R.id.txt_quiz_sub_heading, 22);
        sparseIntArray.put(com.privodor.app.R.id.rl_timer, 23);
        sparseIntArray.put(com.privodor.app.R.id.timer_progress, 24);
        sparseIntArray.put(com.privodor.app.R.id.txt_timer, 25);
        sparseIntArray.put(com.privodor.app.R.id.quiz_slider, 26);
        sparseIntArray.put(com.privodor.app.R.id.btn_quiz_start, 27);
        sparseIntArray.put(com.privodor.app.R.id.txt_quiz_start, 28);
        sparseIntArray.put(com.privodor.app.R.id.rl_no_quiz, 29);
        sparseIntArray.put(com.privodor.app.R.id.cinematch_bottom_ad, 30);
        sparseIntArray.put(com.privodor.app.R.id.rl_latest_activity, 31);
        sparseIntArray.put(com.privodor.app.R.id.rl_poll, 32);
        sparseIntArray.put(com.privodor.app.R.id.rl_head_block, 33);
        sparseIntArray.put(com.privodor.app.R.id.btn_poll_more, 34);
        sparseIntArray.put(com.privodor.app.R.id.rl_heading, 35);
        sparseIntArray.put(com.privodor.app.R.id.txt_heading, 36);
        sparseIntArray.put(com.privodor.app.R.id.txt_sub_heading, 37);
        sparseIntArray.put(com.privodor.app.R.id.poll_card, 38);
        sparseIntArray.put(com.privodor.app.R.id.poll_img, 39);
        sparseIntArray.put(com.privodor.app.R.id.txt_poll_question, 40);
        sparseIntArray.put(com.privodor.app.R.id.rl_poll_buttons, 41);
        sparseIntArray.put(com.privodor.app.R.id.btn_poll_yes, 42);
        sparseIntArray.put(com.privodor.app.R.id.txt_option1, 43);
        sparseIntArray.put(com.privodor.app.R.id.txt_days_left, 44);
        sparseIntArray.put(com.privodor.app.R.id.btn_poll_no, 45);
        sparseIntArray.put(com.privodor.app.R.id.txt_option2, 46);
        sparseIntArray.put(com.privodor.app.R.id.rl_poll_response, 47);
        sparseIntArray.put(com.privodor.app.R.id.poll_progress, 48);
        sparseIntArray.put(com.privodor.app.R.id.txt_poll_percentage1, 49);
        sparseIntArray.put(com.privodor.app.R.id.txt_poll_option1, 50);
        sparseIntArray.put(com.privodor.app.R.id.txt_poll_percentage2, 51);
        sparseIntArray.put(com.privodor.app.R.id.txt_poll_option2, 52);
        sparseIntArray.put(com.privodor.app.R.id.txt_total_votes, 53);
        sparseIntArray.put(com.privodor.app.R.id.rl_no_poll, 54);
        sparseIntArray.put(com.privodor.app.R.id.rl_birthday, 55);
        sparseIntArray.put(com.privodor.app.R.id.txt_birthday_heading, 56);
        sparseIntArray.put(com.privodor.app.R.id.txt_birthday_sub_heading, 57);
        sparseIntArray.put(com.privodor.app.R.id.ll_add_birthday, 58);
        sparseIntArray.put(com.privodor.app.R.id.img_my_birthday, 59);
        sparseIntArray.put(com.privodor.app.R.id.my_birth_date_card, 60);
        sparseIntArray.put(com.privodor.app.R.id.txt_birth_date, 61);
        sparseIntArray.put(com.privodor.app.R.id.img_birthday_match, 62);
        sparseIntArray.put(com.privodor.app.R.id.ll_no_birthday_match, 63);
        sparseIntArray.put(com.privodor.app.R.id.txt_birth_date1, 64);
        sparseIntArray.put(com.privodor.app.R.id.recycler_birthday_match, 65);
        sparseIntArray.put(com.privodor.app.R.id.txt_birthday_result, 66);
        sparseIntArray.put(com.privodor.app.R.id.btn_add_birthday, 67);
        sparseIntArray.put(com.privodor.app.R.id.txt_btn_birthday, 68);
        sparseIntArray.put(com.privodor.app.R.id.rl_ott_news, 69);
        sparseIntArray.put(com.privodor.app.R.id.btn_news_more, 70);
        sparseIntArray.put(com.privodor.app.R.id.rl_news_heading, 71);
        sparseIntArray.put(com.privodor.app.R.id.txt_news_heading, 72);
        sparseIntArray.put(com.privodor.app.R.id.txt_news_sub_heading, 73);
        sparseIntArray.put(com.privodor.app.R.id.news_viewpager_slider, 74);
        sparseIntArray.put(com.privodor.app.R.id.news_indicator, 75);
        sparseIntArray.put(com.privodor.app.R.id.activity_footer_ad, 76);
        sparseIntArray.put(com.privodor.app.R.id.rl_earned_heading, 77);
        sparseIntArray.put(com.privodor.app.R.id.txt_earned_heading, 78);
        sparseIntArray.put(com.privodor.app.R.id.txt_earned_sub_heading, 79);
        sparseIntArray.put(com.privodor.app.R.id.recycler_cinesore_media, 80);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change asks for a rebind.
        return false;
    }
}
