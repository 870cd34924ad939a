/*
 * Resolves the views of a search screen and passes a subset of them to the superclass. The screen
 * has a toolbar with notification and chat badges, a search card with input, search, cancel and
 * progress views, filter rows for user name, genre and language, and two result lists. The public
 * constructor has mapBindings fill a 37-slot array from VIEW_IDS. The private constructor casts
 * the slots, clears the root tag and registers the binding on the root. A single dirty-flag word
 * under the instance lock is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.privodor.app.R;

import app.callbacks3.RecommendationPresenter;

public final class SearchBinding7 extends SearchBinding6 {

    /**
     * Every slot from 1 to 36 is mapped by id. Only slot 0, the root, is found through its binding
     * tag.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rl_toolbar, 1);
        VIEW_IDS.put(R.id.back, 2);
        VIEW_IDS.put(R.id.li_header_text, 3);
        VIEW_IDS.put(R.id.txt_toolbar_name, 4);
        VIEW_IDS.put(R.id.li_noti, 5);
        VIEW_IDS.put(R.id.notification, 6);
        VIEW_IDS.put(R.id.notificationImageView, 7);
        VIEW_IDS.put(R.id.notificationDotIndicator, 8);
        VIEW_IDS.put(R.id.notification_count, 9);
        VIEW_IDS.put(R.id.chat, 10);
        VIEW_IDS.put(R.id.img_chat, 11);
        VIEW_IDS.put(R.id.chatDotIndicator, 12);
        VIEW_IDS.put(R.id.chat_count, 13);
        VIEW_IDS.put(R.id.profile, 14);
        VIEW_IDS.put(R.id.rl_search_top_section, 15);
        VIEW_IDS.put(R.id.rl_search_top, 16);
        VIEW_IDS.put(R.id.view, 17);
        VIEW_IDS.put(R.id.rl_main_search, 18);
        VIEW_IDS.put(R.id.rl_search, 19);
        VIEW_IDS.put(R.id.rl_et_movie_name, 20);
        VIEW_IDS.put(R.id.btn_search, 21);
        VIEW_IDS.put(R.id.et_search, 22);
        VIEW_IDS.put(R.id.btn_cancel, 23);
        VIEW_IDS.put(R.id.pb_loading, 24);
        VIEW_IDS.put(R.id.recycler_search_recommendation, 25);
        VIEW_IDS.put(R.id.rl_top, 26);
        VIEW_IDS.put(R.id.ll_username, 27);
        VIEW_IDS.put(R.id.label_name, 28);
        VIEW_IDS.put(R.id.txt_user_name, 29);
        VIEW_IDS.put(R.id.ll_genre, 30);
        VIEW_IDS.put(R.id.label_genre, 31);
        VIEW_IDS.put(R.id.txt_genre_name, 32);
        VIEW_IDS.put(R.id.ll_language, 33);
        VIEW_IDS.put(R.id.label_language, 34);
        VIEW_IDS.put(R.id.txt_language, 35);
        VIEW_IDS.put(R.id.recycler_recommendations, 36);
    }

    /**
     * -1L has all bits set, so hasPendingBindings is true from construction onward.
     */
    public long mDirtyFlags = -1L;

    public SearchBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // 37 is one more than the highest slot, 36, which is the recommendations list. Null means
        // there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, VIEW_IDS));
    }

    private SearchBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seventeen slots go to the superclass by position, and slot 21, the search button, is not
        // among them. A view of the wrong type at any slot passed here throws ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[23],  (RelativeLayout) bindings[10],  (ImageView) bindings[12], (com.privodor.app.ui.custview.CustomInputEditText) bindings[22], (ImageView) bindings[8], (ImageView) bindings[7], (ProgressBar) bindings[24], (ImageView) bindings[14], (androidx.recyclerview.widget.RecyclerView) bindings[36], (androidx.recyclerview.widget.RecyclerView) bindings[25], (androidx.cardview.widget.CardView) bindings[18], (RelativeLayout) bindings[15], (com.privodor.app.ui.custview.CustomTextView) bindings[32], (com.privodor.app.ui.custview.CustomTextView) bindings[35], (com.privodor.app.ui.custview.CustomTextView) bindings[29], (View) bindings[17] );

        // Each local reads one slot. In VIEW_IDS, R.id.back is 2 and R.id.btn_cancel is 23.
        ImageView imageBack = (ImageView) bindings[2];

        ImageView cancelButton = (ImageView) bindings[23];
        ImageView searchButton = (ImageView) bindings[21];

        RelativeLayout chatLayout = (RelativeLayout) bindings[10];
        com.privodor.app.ui.custview.CustomTextView inboxMessageCount = (com.privodor.app.ui.custview.CustomTextView) bindings[13];

        ImageView chatMessageStatus = (ImageView) bindings[12];

        com.privodor.app.ui.custview.CustomInputEditText searchEditText = (com.privodor.app.ui.custview.CustomInputEditText) bindings[22];
        ImageView chatIcon = (ImageView) bindings[11];
        com.privodor.app.ui.custview.CustomTextView labelSelectedGenre = (com.privodor.app.ui.custview.CustomTextView) bindings[31];
        com.privodor.app.ui.custview.CustomTextView labelSelectedLanguage = (com.privodor.app.ui.custview.CustomTextView) bindings[34];
        com.privodor.app.ui.custview.CustomTextView labelSelectedUsername = (com.privodor.app.ui.custview.CustomTextView) bindings[28];
        LinearLayout headerLayout = (LinearLayout) bindings[3];
        LinearLayout notificationHeadingSection = (LinearLayout) bindings[5];
        RelativeLayout genreLayout = (RelativeLayout) bindings[30];
        RelativeLayout languageLayout = (RelativeLayout) bindings[33];
        RelativeLayout usernameLayout = (RelativeLayout) bindings[27];
        RelativeLayout notificationLayout = (RelativeLayout) bindings[6];
        com.privodor.app.ui.custview.CustomTextView unreadNotificationCount = (com.privodor.app.ui.custview.CustomTextView) bindings[9];
        ImageView notificationStatusIndicator = (ImageView) bindings[8];
        ImageView notificationBell = (ImageView) bindings[7];
        ProgressBar progressIndicator = (ProgressBar) bindings[24];
        ImageView userProfileImageView = (ImageView) bindings[14];
        // Slot 36 is recycler_recommendations and slot 25 is recycler_search_recommendation,
        // matching the order in which they are passed to the superclass.
        androidx.recyclerview.widget.RecyclerView selectedUsernamesSectionRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[36];
        androidx.recyclerview.widget.RecyclerView popularSearchSectionRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[25];
        RelativeLayout searchInputLayout = (RelativeLayout) bindings[20];
        androidx.cardview.widget.CardView searchRecommendationSection = (androidx.cardview.widget.CardView) bindings[18];
        RelativeLayout searchSection = (RelativeLayout) bindings[19];
        RelativeLayout searchSuggestionSection = (RelativeLayout) bindings[16];
        RelativeLayout topSectionLayout = (RelativeLayout) bindings[15];
        RelativeLayout topLayout = (RelativeLayout) bindings[1];
        RelativeLayout searchTopLayout = (RelativeLayout) bindings[26];
        com.privodor.app.ui.custview.CustomTextView genreValue = (com.privodor.app.ui.custview.CustomTextView) bindings[32];
        com.privodor.app.ui.custview.CustomTextView languageValue = (com.privodor.app.ui.custview.CustomTextView) bindings[35];
        com.privodor.app.ui.custview.CustomTextView headingText = (com.privodor.app.ui.custview.CustomTextView) bindings[4];
        com.privodor.app.ui.custview.CustomTextView usernameValue = (com.privodor.app.ui.custview.CustomTextView) bindings[29];
        // Slot 17 is the view with id view, which is the last argument to the superclass.
        View header = (View) bindings[17];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flags.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2L is one nonzero bit, so hasPendingBindings stays true until the next pass.
                mDirtyFlags = 0x2L;
        }
        // This runs outside the lock. requestRebind merges repeated calls into one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock that guards the writes makes a concurrent update from
            // invalidateAll visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 74 is recognized and other ids return false. A value that is neither null
            // nor a RecommendationPresenter throws ClassCastException.
            if (74 == variableId) {
                    // the variable is accepted but not stored
                    RecommendationPresenter presenter = (RecommendationPresenter) variable;
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means a change in an observed field never triggers a rebind.
        return false;
    }
}
