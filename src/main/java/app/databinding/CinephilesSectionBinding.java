/*
 * Binds a section layout held in thirteen slots: slot 0 is the root, found by its tag, and slots 1
 * to 12 are the views whose ids are in viewIds. The public constructor asks mapBindings to walk
 * the view tree and fill that array, and the private constructor hands seven of the views to the
 * superclass. There is no data to push, so executeBindings only clears dirtyFlags, which
 * invalidateAll sets and hasPendingBindings reads under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

/**
 * Binding for a layout with twelve id-mapped views under a root. It declares no variables, so invalidateAll
 * sets only one dirty bit.
 */
public final class CinephilesSectionBinding extends SectionBaseBinding {
    public long dirtyFlags;

    public CinephilesSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 13 is the slot array's length; it must be larger than the largest slot in viewIds, which
        // is 12.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIds));
    }

    private CinephilesSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            Object[] objArr) {
        // Each cast must match the view's type in the layout, or a ClassCastException is thrown
        // here; for example slot 5 holds the view with id btn_invite_friends and must be an
        // AppCompatButton.
        super(bindingComponent, view, (androidx.appcompat.widget.AppCompatButton) objArr[5], (android.widget.ImageView) objArr[7], (android.view.View) objArr[12], (androidx.recyclerview.widget.RecyclerView) objArr[11], (android.widget.LinearLayout) objArr[0], (com.privodor.app.ui.custview.CustomTextView) objArr[9], (com.privodor.app.ui.custview.CustomTextView) objArr[10]);
        // -1 sets every bit until invalidateAll lowers it to 1 at the end of this constructor.
        this.dirtyFlags = -1;
        LinearLayout recyclerCard = (LinearLayout) objArr[1];
        RecyclerView recyclerFilter = (RecyclerView) objArr[3];
        RelativeLayout headBlock = (RelativeLayout) objArr[6];
        RelativeLayout headingLayout = (RelativeLayout) objArr[8];
        CustomTextView cinephilesHeading = (CustomTextView) objArr[2];
        ViewPager2 youtubeSlider = (ViewPager2) objArr[4];
        // Clears the tag that mapBindings used to find this root view, now that the mapping is
        // done.
        this.container.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so the binding can later
        // be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        this.invalidateAll();
    }

    /**
     * Maps each view id to its slot in the mapBindings array; it is filled in the static block,
     * which runs before any constructor can read it.
     */
    public static final SparseIntArray viewIds;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero value counts as pending; executeBindings is the only method here that sets
        // it back to zero.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Reports every variable id as handled without storing the value.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = viewIds = new SparseIntArray();
        sparseIntArray.put(com.privodor.app.R.id.recycler_card, 1);
        sparseIntArray.put(com.privodor.app.R.id.txt_heading_cinephiles, 2);
        sparseIntArray.put(com.privodor.app.R.id.recyclerFilter, 3);
        sparseIntArray.put(com.privodor.app.R.id.youtube_slider, 4);
        sparseIntArray.put(com.privodor.app.R.id.btn_invite_friends, 5);
        sparseIntArray.put(com.privodor.app.R.id.rl_head_block, 6);
        sparseIntArray.put(com.privodor.app.R.id.btn_more, 7);
        sparseIntArray.put(com.privodor.app.R.id.rl_heading, 8);
        sparseIntArray.put(com.privodor.app.R.id.txt_heading, 9);
        sparseIntArray.put(com.privodor.app.R.id.txt_sub_heading, 10);
        sparseIntArray.put(com.privodor.app.R.id.recycler_content_vertical, 11);
        sparseIntArray.put(com.privodor.app.R.id.line, 12);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that a field change needs no rebind.
        return false;
    }
}
