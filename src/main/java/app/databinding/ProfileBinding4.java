/*
 * Binds a profile screen from a layout with five include containers and fifty-six id-mapped views,
 * forty of which are passed to the MovieDetailBinding2 base. Nine child bindings held by the base
 * are registered as contained bindings, so this binding drives their lifecycle: invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each forward to all nine. The only
 * variable it accepts, id 72, stores a CommentRequestTask. executeBindings pushes that value into
 * reviewHolder when either its own dirty bit or the full-invalidate bit is set. Dirty state lives
 * in one long, guarded by this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;
import com.privodor.app.utils.ads.native_ads.TemplateView;
import com.google.android.gms.ads.AdView;

import app.callbacks3.CommentRequestTask;

public final class ProfileBinding4 extends MovieDetailBinding2 {
    /**
     * The size 70 matches the slot count given to mapBindings; each setIncludes call below names a
     * container slot, the layouts included in it and the slots their bindings fill.
     */
    public static final ViewDataBinding.IncludedLayouts layoutBindings = new ViewDataBinding.IncludedLayouts(70);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        // Slot 0, the root, includes two layouts whose bindings land in slots 12 and 13; the
        // constructor casts those to ReviewShareImageBinding and ItemCardBinding.
        layoutBindings.setIncludes(0, new String[]{"review_share_image", "actor_detail_shareble"}, new int[]{12, 13},
                new int[]{R.layout.review_share_image, R.layout.actor_detail_shareble});
        // Slot 1 includes the profile detail layout, whose binding fills slot 5 and is cast to
        // ProfileLayoutBinding.
        layoutBindings.setIncludes(1, new String[]{"profile_user_detail_layout"}, new int[]{5},
                new int[]{R.layout.profile_user_detail_layout});
        // Slot 2 includes the same tile layout four times, so its four bindings take slots 6 to 9
        // in order, and each is cast to ContentBaseBinding.
        layoutBindings.setIncludes(2, new String[]{"horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout",
                "horizonal_movie_tile_item_layout", "horizonal_movie_tile_item_layout"}, new int[]{6, 7, 8, 9},
                new int[]{R.layout.horizonal_movie_tile_item_layout, R.layout.horizonal_movie_tile_item_layout,
                R.layout.horizonal_movie_tile_item_layout, R.layout.horizonal_movie_tile_item_layout});
        // Slots 3 and 4 each hold one tile include, at slots 11 and 10 respectively; the calls
        // follow container order, not slot order.
        layoutBindings.setIncludes(3, new String[]{"horizonal_movie_tile_item_layout"}, new int[]{11},
                new int[]{R.layout.horizonal_movie_tile_item_layout});
        layoutBindings.setIncludes(4, new String[]{"horizonal_movie_tile_item_layout"}, new int[]{10},
                new int[]{R.layout.horizonal_movie_tile_item_layout});
        // Plain id-mapped views start at slot 14 because slots 0 to 13 are taken by the root, the
        // four other containers and the nine included bindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_tabss, 14);
        viewIdMap.put(R.id.logo, 15);
        viewIdMap.put(R.id.back, 16);
        viewIdMap.put(R.id.txt_toolbar_name, 17);
        viewIdMap.put(R.id.rl_noti, 18);
        viewIdMap.put(R.id.notification, 19);
        viewIdMap.put(R.id.notificationImageView, 20);
        viewIdMap.put(R.id.notificationDotIndicator, 21);
        viewIdMap.put(R.id.notification_count, 22);
        viewIdMap.put(R.id.chat, 23);
        viewIdMap.put(R.id.img_chat, 24);
        viewIdMap.put(R.id.chatDotIndicator, 25);
        viewIdMap.put(R.id.chat_count, 26);
        viewIdMap.put(R.id.profile, 27);
        viewIdMap.put(R.id.btn_share, 28);
        viewIdMap.put(R.id.profile_top_adView, 29);
        viewIdMap.put(R.id.bottom_details, 30);
        viewIdMap.put(R.id.native_profile_ad_view, 31);
        viewIdMap.put(R.id.rl_birthday, 32);
        viewIdMap.put(R.id.txt_birthday_heading, 33);
        viewIdMap.put(R.id.txt_birthday_sub_heading, 34);
        viewIdMap.put(R.id.ll_add_birthday, 35);
        viewIdMap.put(R.id.img_my_birthday, 36);
        viewIdMap.put(R.id.my_birth_date_card, 37);
        viewIdMap.put(R.id.txt_birth_date, 38);
        viewIdMap.put(R.id.img_birthday_match, 39);
        viewIdMap.put(R.id.ll_no_birthday_match, 40);
        viewIdMap.put(R.id.txt_birth_date1, 41);
        viewIdMap.put(R.id.recycler_birthday_match, 42);
        viewIdMap.put(R.id.txt_birthday_result, 43);
        viewIdMap.put(R.id.btn_add_birthday, 44);
        viewIdMap.put(R.id.txt_btn_birthday, 45);
        viewIdMap.put(R.id.rl_latest_activity, 46);
        viewIdMap.put(R.id.rl_head_block, 47);
        viewIdMap.put(R.id.btn_more, 48);
        viewIdMap.put(R.id.rl_heading, 49);
        viewIdMap.put(R.id.txt_heading, 50);
        viewIdMap.put(R.id.txt_sub_heading, 51);
        viewIdMap.put(R.id.poll_card, 52);
        viewIdMap.put(R.id.poll_img, 53);
        viewIdMap.put(R.id.txt_poll_question, 54);
        viewIdMap.put(R.id.rl_quiz, 55);
        viewIdMap.put(R.id.rl_quiz_head_block, 56);
        viewIdMap.put(R.id.btn_more_quiz, 57);
        viewIdMap.put(R.id.rl_quiz_heading, 58);
        viewIdMap.put(R.id.txt_quiz_heading, 59);
        viewIdMap.put(R.id.txt_quiz_sub_heading, 60);
        viewIdMap.put(R.id.quiz_card, 61);
        viewIdMap.put(R.id.quiz_img, 62);
        viewIdMap.put(R.id.txt_quiz_question, 63);
        viewIdMap.put(R.id.ll_private, 64);
        viewIdMap.put(R.id.txt_nothing_here, 65);
        viewIdMap.put(R.id.txt_nothing_msg, 66);
        viewIdMap.put(R.id.btn_follow_private, 67);
        viewIdMap.put(R.id.frame_showcase, 68);
        viewIdMap.put(R.id.profile_footer_adView, 69);
    }

    public ProfileBinding4(DataBindingComponent bindingComponent, View view) {
        // mapBindings receives both tables, so container slots get their views and include slots
        // get child binding objects rather than views.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 70, layoutBindings, viewIdMap));
    }

    private ProfileBinding4(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Arguments follow the base constructor's order; the notes give the layout id behind each
        // slot, and the unnoted slots are the root (0), include containers 2 to 4 and tile
        // bindings 6 to 11.
        super(bindingComponent, view,
                (ImageView) views[16], // back
                (RelativeLayout) views[44], // btn_add_birthday
                (AppCompatButton) views[67], // btn_follow_private
                (ImageView) views[48], // btn_more
                (ImageView) views[57], // btn_more_quiz
                (ImageView) views[28], // btn_share
                (RelativeLayout) views[23], // chat
                (ImageView) views[25], // chatDotIndicator
                (FrameLayout) views[68], // frame_showcase
                (CustomCircularImageView) views[39], // img_birthday_match
                (CustomCircularImageView) views[36], // img_my_birthday
                (LinearLayout) views[2],
                (LinearLayout) views[35], // ll_add_birthday
                (CardView) views[40], // ll_no_birthday_match
                (LinearLayout) views[3],
                (LinearLayout) views[64], // ll_private
                (LinearLayout) views[4],
                (ImageView) views[15], // logo
                (CardView) views[37], // my_birth_date_card
                (ImageView) views[21], // notificationDotIndicator
                (ImageView) views[20], // notificationImageView
                (ImageView) views[27], // profile
                (RecyclerView) views[42], // recycler_birthday_match
                (ReviewShareImageBinding) views[12], // review_share_image
                (ContentBaseBinding) views[7],
                (LinearLayout) views[32], // rl_birthday
                (ContentBaseBinding) views[6],
                (ContentBaseBinding) views[10],
                (ContentBaseBinding) views[11],
                (RelativeLayout) views[46], // rl_latest_activity
                (RelativeLayout) views[55], // rl_quiz
                (ContentBaseBinding) views[8],
                (ContentBaseBinding) views[9],
                (RelativeLayout) views[0],
                (ItemCardBinding) views[13], // actor_detail_shareble
                (CustomTextView) views[43], // txt_birthday_result
                (CustomTextView) views[38], // txt_birth_date
                (CustomTextView) views[41], // txt_birth_date1
                (CustomTextView) views[45], // txt_btn_birthday
                (ProfileLayoutBinding) views[5]); // profile_user_detail_layout

        // Mapped views that the binding does not keep
        ConstraintLayout bottomDetails = (ConstraintLayout) views[30];
        CustomTextView chatCount = (CustomTextView) views[26];
        ImageView imgChat = (ImageView) views[24];
        TemplateView nativeProfileAdView = (TemplateView) views[31];
        RelativeLayout notification = (RelativeLayout) views[19];
        CustomTextView notificationCount = (CustomTextView) views[22];
        CardView pollCard = (CardView) views[52];
        ImageView pollImg = (ImageView) views[53];
        AdView profileFooterAdView = (AdView) views[69];
        AdView profileTopAdView = (AdView) views[29];
        CardView quizCard = (CardView) views[61];
        ImageView quizImg = (ImageView) views[62];
        RelativeLayout rlHeadBlock = (RelativeLayout) views[47];
        RelativeLayout rlHeading = (RelativeLayout) views[49];
        LinearLayout rlNoti = (LinearLayout) views[18];
        RelativeLayout rlQuizHeadBlock = (RelativeLayout) views[56];
        RelativeLayout rlQuizHeading = (RelativeLayout) views[58];
        RelativeLayout rlTabss = (RelativeLayout) views[14];
        CustomTextViewHtml txtBirthdayHeading = (CustomTextViewHtml) views[33];
        CustomTextView txtBirthdaySubHeading = (CustomTextView) views[34];
        CustomTextViewHtml txtHeading = (CustomTextViewHtml) views[50];
        CustomTextView txtNothingHere = (CustomTextView) views[65];
        CustomTextView txtNothingMsg = (CustomTextView) views[66];
        CustomTextView txtPollQuestion = (CustomTextView) views[54];
        CustomTextViewHtml txtQuizHeading = (CustomTextViewHtml) views[59];
        CustomTextView txtQuizQuestion = (CustomTextView) views[63];
        CustomTextView txtQuizSubHeading = (CustomTextView) views[60];
        CustomTextView txtSubHeading = (CustomTextView) views[51];
        CustomTextView txtToolbarName = (CustomTextView) views[17];

        // Clears the plain tags on three container views held by the base, as is done for slot 1
        // and bottomLayout below.
        this.genreLayout.setTag(null);
        this.detailsLayout.setTag(null);
        this.summaryLayout.setTag(null);
        // Slot 1 is the container of the profile detail include; it is read as a ConstraintLayout
        // even though no field keeps it.
        ConstraintLayout rootLayout = (ConstraintLayout) views[1];
        rootLayout.setTag(null);

        // setContainedBinding makes this binding the container of each child, so a rebind a child
        // requests is routed through this binding and carried out in its executeBindings pass.
        setContainedBinding(castHelper);
        setContainedBinding(genreChip);
        setContainedBinding(yearChip);
        setContainedBinding(ratingChip);
        setContainedBinding(runtimeChip);
        setContainedBinding(languageChip);
        setContainedBinding(countryChip);
        this.bottomLayout.setTag(null);
        setContainedBinding(trailerState);
        setContainedBinding(reviewHolder);

        view.setTag(R.id.dataBinding, this);
        // Runs after all nine children are registered, because invalidateAll forwards to each of
        // them before requesting one rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, then applied outside it, so a setVariable
        // arriving during the pass sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once, so the value pushed is the one present at the start of this pass even if
        // setVariable replaces the field meanwhile.
        CommentRequestTask currentViewModel = detailViewModel;

        // 0x600 covers bit 0x200 from setVariable and bit 0x400 from invalidateAll. After
        // construction the flags hold 1024 (0x400), so 0x400 & 0x600 is nonzero and reviewHolder
        // receives the model even while it is still null; a pass with flags 0 skips the push.
        if ((dirtyFlags & 0x600L) != 0) {
            reviewHolder.setViewModel(currentViewModel);
        }

        // Children run after the model push, so reviewHolder binds with the value just set; each
        // executeBindingsOn runs that child's pending work within this same pass.
        executeBindingsOn(reviewHolder);
        executeBindingsOn(yearChip);
        executeBindingsOn(genreChip);
        executeBindingsOn(languageChip);
        executeBindingsOn(countryChip);
        executeBindingsOn(ratingChip);
        executeBindingsOn(runtimeChip);
        executeBindingsOn(castHelper);
        executeBindingsOn(trailerState);
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are checked first under the lock; children are queried outside
        // it, and the chain stops at the first child with pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (reviewHolder.hasPendingBindings() ||
            yearChip.hasPendingBindings() ||
            genreChip.hasPendingBindings() ||
            languageChip.hasPendingBindings() ||
            countryChip.hasPendingBindings() ||
            ratingChip.hasPendingBindings() ||
            runtimeChip.hasPendingBindings() ||
            castHelper.hasPendingBindings() ||
            trailerState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 1024 (0x400) replaces any earlier bits; that bit alone makes
            // executeBindings push the model, so a full invalidate refreshes reviewHolder on the
            // next pass.
            dirtyFlags = 1024L;
        }
        reviewHolder.invalidateAll();
        yearChip.invalidateAll();
        genreChip.invalidateAll();
        languageChip.invalidateAll();
        countryChip.invalidateAll();
        ratingChip.invalidateAll();
        runtimeChip.invalidateAll();
        castHelper.invalidateAll();
        trailerState.invalidateAll();
        // Children are invalidated first, then a single rebind is requested for this binding,
        // whose pass also runs every child through executeBindingsOn.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The base call comes first; forwarding the same owner to every child keeps the included
        // layouts on this binding's lifecycle.
        super.setLifecycleOwner(owner);
        reviewHolder.setLifecycleOwner(owner);
        yearChip.setLifecycleOwner(owner);
        genreChip.setLifecycleOwner(owner);
        languageChip.setLifecycleOwner(owner);
        countryChip.setLifecycleOwner(owner);
        ratingChip.setLifecycleOwner(owner);
        runtimeChip.setLifecycleOwner(owner);
        castHelper.setLifecycleOwner(owner);
        trailerState.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Only id 72 is accepted, and other ids return false with no state change; the cast runs
        // before the field is written, and a null value is stored as is.
        if (72 == variableId) {
            detailViewModel = (CommentRequestTask) value;
            synchronized (this) {
                // OR keeps a pending 0x400 from invalidateAll; for example 0x400 | 0x200 gives
                // 0x600, and executeBindings still pushes the model once.
                dirtyFlags |= 0x200L;
            }
            // Acquires and releases the lock without further work
            synchronized (this) {}
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable field change marks this binding dirty;
        // updates come through setVariable and invalidateAll.
        return false;
    }
}
