/*
 * Binds a home-style layout that includes a separate toolbar layout. It hands found views to
 * HomeBinding's fields and keeps the toolbar's binding as a child. mapBindings fills a 39-slot
 * array from indexByViewId and the includes table, and the table puts the toolbar's binding in
 * slot 1 instead of a plain view. Each refresh call is passed on to that child: invalidateAll
 * invalidates it, executeBindings runs its pending work, hasPendingBindings asks it, and
 * setLifecycleOwner forwards the owner. This binding's own state is one dirtyFlags word, which
 * binding only clears.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.dotindicator.DotsIndicator;
import com.google.android.gms.ads.AdView;
import app.callbacks3.ShopPresenter;

public final class HomeBinding2 extends HomeBinding {
	public static final ViewDataBinding.IncludedLayouts includes;

	public static final SparseIntArray indexByViewId;

	static {
		// Sized 39, the same count passed to mapBindings. setIncludes records that the view in
		// slot 0 holds one include named toolbar_layout, built from R.layout.toolbar_layout, with
		// its binding placed in slot 1.
		includes = new ViewDataBinding.IncludedLayouts(39);
		includes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
		indexByViewId = new SparseIntArray();
		// Slot 0 holds the root and slot 1 holds the include, so ids here start at 2 and run to
		// 38; none may reuse those two slots.
		indexByViewId.put(R.id.ns_main, 2);
		indexByViewId.put(R.id.collapsing_layout, 3);
		indexByViewId.put(R.id.rl_viewpager, 4);
		indexByViewId.put(R.id.viewpager, 5);
		indexByViewId.put(R.id.indicator, 6);
		indexByViewId.put(R.id.txt_details, 7);
		indexByViewId.put(R.id.btn_view_detail, 8);
		indexByViewId.put(R.id.txt_points_value, 9);
		indexByViewId.put(R.id.rl_earn_points, 10);
		indexByViewId.put(R.id.rl_point_summary, 11);
		indexByViewId.put(R.id.rl_wishlist, 12);
		indexByViewId.put(R.id.rl_history, 13);
		indexByViewId.put(R.id.deals_top_ad, 14);
		indexByViewId.put(R.id.cv_main_search, 15);
		indexByViewId.put(R.id.rl_et_movie_name, 16);
		indexByViewId.put(R.id.btn_search, 17);
		indexByViewId.put(R.id.et_search, 18);
		indexByViewId.put(R.id.rl_cancel, 19);
		indexByViewId.put(R.id.btn_cancel, 20);
		indexByViewId.put(R.id.recycler_tag_filter, 21);
		indexByViewId.put(R.id.rl_sortby, 22);
		indexByViewId.put(R.id.view, 23);
		indexByViewId.put(R.id.txt_sort, 24);
		indexByViewId.put(R.id.ll_ott_sub_cat, 25);
		indexByViewId.put(R.id.tab_single, 26);
		indexByViewId.put(R.id.txt_single, 27);
		indexByViewId.put(R.id.tab_bundle, 28);
		indexByViewId.put(R.id.txt_bundle, 29);
		indexByViewId.put(R.id.nestedScroll, 30);
		indexByViewId.put(R.id.recycler_all, 31);
		indexByViewId.put(R.id.recycler_category, 32);
		indexByViewId.put(R.id.rl_btn, 33);
		indexByViewId.put(R.id.btn_continue, 34);
		indexByViewId.put(R.id.cv_search_data, 35);
		indexByViewId.put(R.id.recycler_search_media, 36);
		indexByViewId.put(R.id.deals_footer_adView, 37);
		indexByViewId.put(R.id.frame_showcase, 38);
	}

	public long dirtyFlags = -1L;

	public HomeBinding2(DataBindingComponent bindingComponent , View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 39, includes, indexByViewId));
	}

	private HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow HomeBinding's constructor order. bindings[1] is cast to
		// ToolbarLayoutBinding because the includes table made that slot a binding, not a view.
		super(bindingComponent, root,
				(ImageView) bindings[20],
				(AppCompatButton) bindings[34],
				(AppCompatButton) bindings[8],
				(CardView) bindings[35],
				(AdView) bindings[14],
				(CustomInputEditText) bindings[18],
				(FrameLayout) bindings[38],
				(DotsIndicator) bindings[6],
				(NestedScrollView) bindings[30],
				(RecyclerView) bindings[31],
				(RecyclerView) bindings[32],
				(RecyclerView) bindings[36],
				(RecyclerView) bindings[21],
				(RelativeLayout) bindings[33],
				(RelativeLayout) bindings[10],
				(LinearLayout) bindings[13],
				(LinearLayout) bindings[11],
				(RelativeLayout) bindings[22],
				(RelativeLayout) bindings[4],
				(LinearLayout) bindings[12],
				(RelativeLayout) bindings[0],
				(RelativeLayout) bindings[28],
				(RelativeLayout) bindings[26],
				(ToolbarLayoutBinding) bindings[1],
				(CustomTextView) bindings[29],
				(CustomTextView) bindings[7],
				(CustomTextView) bindings[9],
				(CustomTextView) bindings[27],
				(CustomTextView) bindings[24],
				(View) bindings[23],
				(ViewPager2) bindings[5]);
		this.rlFive.setTag(null);
		// Registers the toolbar binding as contained in this one, making this binding its parent.
		setContainedBinding(this.toolbarView);

		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0L;
		}
		// Clears this binding's flags first, then runs the toolbar's pending bindings, so the
		// child refreshes whenever the parent does.
		executeBindingsOn(toolbarView);
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x4L;
		}
		// The child keeps its own dirty state, so it must also be invalidated for a full refresh
		// to rebuild the toolbar.
		toolbarView.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// A pending change in the toolbar alone counts as pending here, even when this binding's
		// own flags are zero.
		if (toolbarView.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (28 == variableId) {
			// Only the variable's type is checked; nothing is bound from it.
			ShopPresenter presenter = (ShopPresenter) variable;
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwards the owner so the included toolbar binding uses the same lifecycle as this one.
		toolbarView.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
