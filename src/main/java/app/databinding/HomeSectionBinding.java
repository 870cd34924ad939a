/*
 * Binds the home-section layout to its views, including the no_data_layout include, and keeps the
 * include's binding in step with its own. The constructor maps every id-bearing view into a
 * 27-slot array and passes the superclass its fields. It then links the include as a child, tags
 * the root and schedules a first rebind. Rebind state lives in pendingUpdates under this object's
 * lock. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each forward to
 * the included binding, so both layouts move together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.dotindicator.DotsIndicator;
import com.google.android.gms.ads.AdView;

public final class HomeSectionBinding extends ContentBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Slots 0, 1 and 2 have no id entry here; slot 2 is filled through includedLayouts.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        // 27 is the array length: the highest slot used, 26 for more_second_tile_ad, plus one.
        includedLayouts = new ViewDataBinding.IncludedLayouts(27);
        // Slot 1, the LinearLayout later passed to the superclass, holds one include. mapBindings
        // puts that include's binding into slot 2, which the constructor casts to HtmlTextBinding.
        includedLayouts.setIncludes(1,
                new String[] {"no_data_layout"},
                new int[] {2},
                new int[] {R.layout.no_data_layout});
        viewIdIndexes = new SparseIntArray ();
        viewIdIndexes.put(R.id.recycler_card, 3);
        viewIdIndexes.put(R.id.rl_head_block, 4);
        viewIdIndexes.put(R.id.btn_more, 5);
        viewIdIndexes.put(R.id.rl_heading, 6);
        viewIdIndexes.put(R.id.txt_heading, 7);
        viewIdIndexes.put(R.id.txt_heading_movie, 8);
        viewIdIndexes.put(R.id.txt_sub_heading, 9);
        viewIdIndexes.put(R.id.ll_members, 10);
        viewIdIndexes.put(R.id.iv_user_1, 11);
        viewIdIndexes.put(R.id.iv_user_2, 12);
        viewIdIndexes.put(R.id.iv_user_3, 13);
        viewIdIndexes.put(R.id.iv_user_4, 14);
        viewIdIndexes.put(R.id.iv_user_5, 15);
        viewIdIndexes.put(R.id.txt_others, 16);
        viewIdIndexes.put(R.id.recycler_ott, 17);
        viewIdIndexes.put(R.id.recycler_content, 18);
        viewIdIndexes.put(R.id.recycler_content_vertical, 19);
        viewIdIndexes.put(R.id.txt_heading_cinephiles, 20);
        viewIdIndexes.put(R.id.viewpager_slider, 21);
        viewIdIndexes.put(R.id.news_indicator, 22);
        viewIdIndexes.put(R.id.youtube_slider, 23);
        viewIdIndexes.put(R.id.line, 24);
        viewIdIndexes.put(R.id.txt_no_data, 25);
        viewIdIndexes.put(R.id.more_second_tile_ad, 26);
    }

    /**
     * Starts with every bit set, so a rebind counts as pending until executeBindings() first
     * clears it.
     */
    public long pendingUpdates = -1L;

    public HomeSectionBinding(
            @androidx.annotation.NonNull final DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull final View view) {
        // mapBindings walks the view tree once and fills an Object array. Each slot holds the view
        // that viewIdIndexes names, and slot 2 holds the included binding.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 27, includedLayouts, viewIdIndexes));
    }
    private HomeSectionBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        // The argument order must match ContentBaseBinding's constructor, not slot order. For
        // example, bindings[5] is the R.id.btn_more view and bindings[24] the R.id.line view.
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[5]
                , (android.view.View) bindings[24]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (android.widget.RelativeLayout) bindings[4]
                , (HtmlTextBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (com.privodor.app.ui.custview.CustomTextViewHtml) bindings[7]
                , (com.privodor.app.ui.custview.CustomTextView) bindings[8]
                , (com.privodor.app.ui.custview.CustomTextView) bindings[25]
                , (com.privodor.app.ui.custview.CustomTextView) bindings[9]
        );
        // views without a field are only checked for their type
        CustomCircularImageView ivUser1 = (CustomCircularImageView) bindings[11];
        CustomCircularImageView ivUser2 = (CustomCircularImageView) bindings[12];
        CustomCircularImageView ivUser3 = (CustomCircularImageView) bindings[13];
        CustomCircularImageView ivUser4 = (CustomCircularImageView) bindings[14];
        CustomCircularImageView ivUser5 = (CustomCircularImageView) bindings[15];
        AdView moreSecondTileAd = (AdView) bindings[26];
        DotsIndicator newsIndicator = (DotsIndicator) bindings[22];
        LinearLayout recyclerCard = (LinearLayout) bindings[3];
        RelativeLayout rlHeading = (RelativeLayout) bindings[6];
        CustomTextView txtHeadingCinephiles = (CustomTextView) bindings[20];
        CustomTextView txtOthers = (CustomTextView) bindings[16];
        ViewPager2 viewpagerSlider = (ViewPager2) bindings[21];
        ViewPager2 youtubeSlider = (ViewPager2) bindings[23];
        ((LinearLayout) bindings[0]).setTag(null);
        // links the included layout back to this binding
        ViewDataBinding binding = this.includedBinding;
        // setContainedBinding routes a rebind that the included layout requests through this
        // binding.
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.menuLayout.setTag(null);

        // Stores this binding on the root under the R.id.dataBinding key, which is separate from
        // the plain tag cleared just above.
        root.setTag(R.id.dataBinding, this);
        // Must run after the include is linked, because invalidateAll() forwards to the included
        // binding.
        invalidateAll();
    }

    // runs the pending bindings, then those of the included layout
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the include runs, so a concurrent invalidateAll() that
            // sets the flag afterwards is kept.
            this.pendingUpdates = 0L;
        }
        // Runs the included binding's own pending work outside this object's lock.
        executeBindingsOn(this.includedBinding);
    }

    // tells whether this or the included layout has a rebind pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (this.pendingUpdates != 0) {
        return true;
        }
        }
                // Checked outside the lock, so this returns true while the include still has work
                // even when this binding has none.
                if (this.includedBinding.hasPendingBindings()) {
        return true;
        }
        return false;
    }

    // marks all bindings dirty, also in the included layout, and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 2 is only a non-zero marker; hasPendingBindings() tests pendingUpdates != 0.
                this.pendingUpdates = 2L;
        }
            // The included layout is marked before requestRebind() runs, so both report pending when it does.
            this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the include, so both layouts follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Returns true for any id and value without reading either.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means a field change never marks this binding dirty.
        return false;
    }
}
