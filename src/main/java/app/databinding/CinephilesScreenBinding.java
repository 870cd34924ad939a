/*
 * Binds the cinephiles screen: the public constructor has the library's mapBindings walk the view
 * tree into a 29-slot array, using VIEW_ID_MAP for views found by id and INCLUDES for the two
 * included layouts. The private constructor then hands chosen slots to BaseExploreBinding by
 * position. The two included bindings, inherited as includedSection and tileSection, are attached
 * as children, so invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each
 * act on both of them as well. No data of its own is bound; dirtyFlags only records whether a pass
 * is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.callbacks3.GiftRequests;
import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

public final class CinephilesScreenBinding extends BaseExploreBinding  {
	/**
	 * The size 29 matches the slot count passed to mapBindings. The include "layout_search" fills slot 2
	 * under parent slot 0, and the tile include fills slot 3 under parent slot 1.
	 */
	public static final IncludedLayouts INCLUDES = new IncludedLayouts(29);
	/**
	 * Maps each view id to its slot in the bindings array; the slots run from 4 to 28 because
	 * slots 0 and 1 are the include parents and slots 2 and 3 are the included bindings.
	 */
	public static final SparseIntArray VIEW_ID_MAP;
	static {
		INCLUDES.setIncludes(0, new String[] {"layout_search"}, new int[] {2}, new int[] {R.layout.layout_search});
		INCLUDES.setIncludes(1, new String[] {"horizonal_movie_tile_item_layout"}, new int[] {3}, new int[] {R.layout.horizonal_movie_tile_item_layout});
		VIEW_ID_MAP = new SparseIntArray();
		VIEW_ID_MAP.put(R.id.rl_tabs, 4);
		VIEW_ID_MAP.put(R.id.back, 5);
		VIEW_ID_MAP.put(R.id.txt_toolbar_name, 6);
		VIEW_ID_MAP.put(R.id.img_invite, 7);
		VIEW_ID_MAP.put(R.id.recyclerFilter, 8);
		VIEW_ID_MAP.put(R.id.ns_main, 9);
		VIEW_ID_MAP.put(R.id.users_top_adView, 10);
		VIEW_ID_MAP.put(R.id.rl_cinephiles, 11);
		VIEW_ID_MAP.put(R.id.txt_cinephiles_heading, 12);
		VIEW_ID_MAP.put(R.id.viewpager, 13);
		VIEW_ID_MAP.put(R.id.btn_invite_friends, 14);
		VIEW_ID_MAP.put(R.id.txt_points, 15);
		VIEW_ID_MAP.put(R.id.view, 16);
		VIEW_ID_MAP.put(R.id.txt_heading_watchlist, 17);
		VIEW_ID_MAP.put(R.id.viewpager_watchlist, 18);
		VIEW_ID_MAP.put(R.id.recycler_card, 19);
		VIEW_ID_MAP.put(R.id.rl_head_block, 20);
		VIEW_ID_MAP.put(R.id.btn_more, 21);
		VIEW_ID_MAP.put(R.id.rl_heading, 22);
		VIEW_ID_MAP.put(R.id.txt_heading, 23);
		VIEW_ID_MAP.put(R.id.txt_sub_heading, 24);
		VIEW_ID_MAP.put(R.id.recycler_suggested, 25);
		VIEW_ID_MAP.put(R.id.recycler_search, 26);
		VIEW_ID_MAP.put(R.id.users_footer_adView, 27);
		VIEW_ID_MAP.put(R.id.frame_tab, 28);
	}
	public CinephilesScreenBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings returns an Object[] of length 29 indexed by the slot numbers above, and the
		// private constructor reads it only by those indexes.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, INCLUDES, VIEW_ID_MAP));
	}
	private CinephilesScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments go by position, so bindings[5] (R.id.back) must stay first and bindings[14]
		// (R.id.btn_invite_friends) second; moving a slot in VIEW_ID_MAP without changing these
		// indexes hands the base class the wrong view or throws ClassCastException.
		super(bindingComponent, root , (ImageView)bindings[5], (AppCompatButton)bindings[14], (ImageView)bindings[21], (FrameLayout)bindings[28], (ImageView)bindings[7], (SearchBarBinding4) bindings[2]
			, (RecyclerView)bindings[8], (RecyclerView)bindings[26], (RecyclerView)bindings[25], (RelativeLayout)bindings[11], (ContentBaseBinding) bindings[3]
			, (CustomTextView)bindings[12], (CustomTextView)bindings[23], (CustomTextView)bindings[17], (CustomTextView)bindings[15], (CustomTextView)bindings[24]
			, (View)bindings[16], (ViewPager2)bindings[13], (ViewPager2)bindings[18]);
		// link the included bindings back to this one
		ViewDataBinding searchBinding = this.includedSection;
		// setContainedBinding makes this binding the parent of the search include; the check skips
		// the call when includedSection is null.
		if (searchBinding != null) {
			setContainedBinding(searchBinding);
		}
		((RelativeLayout) bindings[0]).setTag(null);
		((RelativeLayout) bindings[1]).setTag(null);
		// The tile include is linked the same way, after both parent layouts in slots 0 and 1 have
		// had their tags cleared.
		ViewDataBinding tileBinding = this.tileSection;
		if (tileBinding != null) {
			setContainedBinding(tileBinding);
		}
		// Tagging the root with this object under R.id.dataBinding lets code that holds only the
		// root view find this binding.
		root.setTag(R.id.dataBinding, this);
		// Runs last because it calls into both includes, which must already be in place.
		invalidateAll();
	}
	/**
	 * This starts with every bit set, and invalidateAll replaces it with 8.
	 */
	public long dirtyFlags = -1L;
	/**
	 * Zeroes dirtyFlags under the lock, then runs any pending work in each include; this layout
	 * has no expressions of its own to evaluate.
	 */
	public final void executeBindings() {
		synchronized(this) {
				dirtyFlags = 0;
		}
		executeBindingsOn(includedSection);
		executeBindingsOn(tileSection);
	}
	/**
	 * Pending if this binding's flags are non-zero or either include still has work; the lock is
	 * held only while dirtyFlags is read, not while the includes are asked. Right after
	 * construction dirtyFlags is 8, so this returns true before either include is checked.
	 */
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (includedSection.hasPendingBindings()) {
			return true;
		}
		if (tileSection.hasPendingBindings()) {
			return true;
		}
		return false; }
	/**
	 * Sets dirtyFlags to 8, invalidates both includes, then requestRebind schedules a pass whose
	 * executeBindings also runs the includes.
	 */
	public final void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 8;
		}
		includedSection.invalidateAll();
		tileSection.invalidateAll();
		requestRebind();
	}
	/**
	 * Only id 91 is accepted: the cast throws ClassCastException for a value that is not a
	 * GiftRequests, lets null through, and nothing is stored. For example, setVariable(91, null)
	 * returns true and setVariable(90, x) returns false.
	 */
	public final boolean setVariable(int localFieldId, Object object) {
		boolean variableSet = true;
			if (91 == localFieldId) {
			// the variable is not used by this layout; only its type is checked
			GiftRequests giftRequests = (GiftRequests) object;
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	/**
	 * The same owner goes to both includes, so their lifecycle-aware bindings follow this one.
	 */
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.includedSection.setLifecycleOwner(lifecycleOwner);
		this.tileSection.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * No observable fields are registered, so every field change is reported as needing no rebind.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
