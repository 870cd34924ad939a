/*
 * Resolves the views of a list screen and hands them to the superclass, together with two included
 * layouts whose bindings it owns. Those views are a toolbar, a tab row, ad slots, two shimmer
 * placeholders, a review list and a button. The public constructor has mapBindings build a 34-slot
 * array in which slots 9 and 10 hold the included bindings. The private constructor passes typed
 * slots to the superclass, links the includes as contained bindings and tags the root.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each act on this
 * binding first and then on both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.privodor.app.R;

import app.callbacks3.RequestPresenter;

public final class MoreReviewsBinding2 extends HomeTabsBinding2  {

    /**
     * Records which include tags sit under which view and which slots their bindings fill. 34 is
     * the slot count.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(34);
        // Under the view at slot 0, the include named no_data_layout fills slot 9 and
        // review_share_image fills slot 10, each inflated from the matching layout id. The three
        // arrays must line up by position.
        INCLUDES.setIncludes(
            0,
            new String[] {"no_data_layout", "review_share_image"},
            new int[] {9, 10},
            new int[] {R.layout.no_data_layout,R.layout.review_share_image});
        // Slots 0 to 4 are missing from this map and come from binding tags. Slots 9 and 10 come
        // from INCLUDES.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rlr1, 5);
        VIEW_IDS.put(R.id.rlr2, 6);
        VIEW_IDS.put(R.id.rlr3, 7);
        VIEW_IDS.put(R.id.rlr4, 8);
        VIEW_IDS.put(R.id.rl_tabss, 11);
        VIEW_IDS.put(R.id.logo, 12);
        VIEW_IDS.put(R.id.back, 13);
        VIEW_IDS.put(R.id.txt_toolbar_name, 14);
        VIEW_IDS.put(R.id.rl_noti, 15);
        VIEW_IDS.put(R.id.chat, 16);
        VIEW_IDS.put(R.id.img_chat, 17);
        VIEW_IDS.put(R.id.chat_count, 18);
        VIEW_IDS.put(R.id.profile, 19);
        VIEW_IDS.put(R.id.notification, 20);
        VIEW_IDS.put(R.id.notificationImageView, 21);
        VIEW_IDS.put(R.id.notificationDotIndicator, 22);
        VIEW_IDS.put(R.id.notification_count, 23);
        VIEW_IDS.put(R.id.share, 24);
        VIEW_IDS.put(R.id.settings, 25);
        VIEW_IDS.put(R.id.rl_tabs, 26);
        VIEW_IDS.put(R.id.buttonGroup_lordOfTheRings, 27);
        VIEW_IDS.put(R.id.more_top_adView, 28);
        VIEW_IDS.put(R.id.shimmerMoreProfile, 29);
        VIEW_IDS.put(R.id.shimmerReview, 30);
        VIEW_IDS.put(R.id.btn_more, 31);
        VIEW_IDS.put(R.id.recycler_more_reviews, 32);
        VIEW_IDS.put(R.id.more_footer_adView, 33);
    }

    public long mDirtyFlags = -1L;

    public MoreReviewsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, INCLUDES, VIEW_IDS));
    }

    private MoreReviewsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9 and 10 hold binding objects rather than views, so they are cast to binding
        // types. A slot of the wrong type throws ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[13], (com.privodor.app.ui.custview.CustomButtonView) bindings[31], (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[27], (RelativeLayout) bindings[16], (HtmlTextBinding) bindings[9], (RelativeLayout) bindings[20], (ImageView) bindings[22], (ImageView) bindings[21], (ImageView) bindings[19], (androidx.recyclerview.widget.RecyclerView) bindings[32], (ReviewShareImageBinding) bindings[10], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (RelativeLayout) bindings[26],  (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (ShimmerFrameLayout) bindings[29], (ShimmerFrameLayout) bindings[30],  (com.privodor.app.ui.custview.CustomTextView) bindings[14] );


        // In VIEW_IDS, R.id.back is slot 13.
        ImageView back = (ImageView) bindings[13];
        com.privodor.app.ui.custview.CustomButtonView btnMore = (com.privodor.app.ui.custview.CustomButtonView) bindings[31];
        com.addisonelliott.segmentedbutton.SegmentedButtonGroup buttonGroup = (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[27];

        RelativeLayout chatRelativeLayout = (RelativeLayout) bindings[16];
        com.privodor.app.ui.custview.CustomTextView chatUnreadCount = (com.privodor.app.ui.custview.CustomTextView) bindings[18];
        ImageView imageChatIcon = (ImageView) bindings[17];

        ImageView logo = (ImageView) bindings[12];
        com.google.android.gms.ads.AdView footerAdView = (com.google.android.gms.ads.AdView) bindings[33];
        com.google.android.gms.ads.AdView topAdSection = (com.google.android.gms.ads.AdView) bindings[28];
        HtmlTextBinding  includedHeader =  (HtmlTextBinding ) bindings[9];

        RelativeLayout notification = (RelativeLayout) bindings[20];
        com.privodor.app.ui.custview.CustomTextView notificationCount = (com.privodor.app.ui.custview.CustomTextView) bindings[23];
        ImageView notificationDotIndicator = (ImageView) bindings[22];
        ImageView notificationImageView = (ImageView) bindings[21];
        ImageView profile = (ImageView) bindings[19];

        androidx.recyclerview.widget.RecyclerView recyclerReview = (androidx.recyclerview.widget.RecyclerView) bindings[32];
        ReviewShareImageBinding includedContent = (ReviewShareImageBinding) bindings[10];
        LinearLayout leftPanel = (LinearLayout) bindings[1];
        LinearLayout rightPanel = (LinearLayout) bindings[2];
        LinearLayout notificationLayout = (LinearLayout) bindings[15];
        RelativeLayout rl_tabs = (RelativeLayout) bindings[26];
        RelativeLayout rl_tabsOne = (RelativeLayout) bindings[11];
        View rlr1 = (View) bindings[5];
        View rlr2 = (View) bindings[6];
        View rlr3 = (View) bindings[7];
        View rlr4 = (View) bindings[8];
        ImageView settings = (ImageView) bindings[25];
        ImageView share = (ImageView) bindings[24];
        com.privodor.app.ui.custview.CustomTextView toolbarTitle = (com.privodor.app.ui.custview.CustomTextView) bindings[14];

        ShimmerFrameLayout shimmerMoreProfile = (ShimmerFrameLayout) bindings[29];
        ShimmerFrameLayout shimmerMoviesLayout = (ShimmerFrameLayout) bindings[30];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[3]).setTag(null);
        ((android.widget.LinearLayout) bindings[4]).setTag(null);
        // Each include that is present becomes a contained binding. Its own requestRebind is then
        // forwarded to this binding, so it runs inside this binding's pass.
        if (this.includedHeader != null) {
            setContainedBinding(this.includedHeader);
        }
        if (this.includedContent != null) {
            setContainedBinding(this.includedContent);
        }
        // Slots 0, 3 and 4 are cleared above through the array, and these two through superclass
        // fields. Clearing removes the binding tags that the layout left on them.
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This call dereferences both includes, so a layout missing either one fails here with
        // NullPointerException despite the null checks above.
        invalidateAll();
    }

    /**
     * Own flags are cleared under the lock, then executeBindingsOn runs on both includes outside it. Both
     * includes must be non-null here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // executeBindingsOn returns early for an include that has nothing pending.
        executeBindingsOn(this.includedHeader);
        executeBindingsOn(this.includedContent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flags are checked first, then each include in turn, and the first pending one
        // returns true. For example, clean flags and a clean header but a dirty content include
        // still give true.
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        if (this.includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8L is a single nonzero bit that marks this binding pending. The includes keep
                // their own flags.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated after this binding's flag is set. Because they are
        // contained, their rebind requests are forwarded here, and requestRebind merges all of
        // them into one pass.
        this.includedHeader.invalidateAll();
        this.includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both includes, so any lifecycle-aware observation in them
        // follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
        this.includedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 53 is recognized and other ids return false. A value that is neither null
            // nor a RequestPresenter throws ClassCastException.
            if (53 == variableId) {
                    // the variable is accepted but not stored
                    RequestPresenter presenter = (RequestPresenter) variable;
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
