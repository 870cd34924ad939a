/*
 * Binds a watchlist section layout with no bound data. Its 9 slots come from mapBindings, with ids
 * in VIEW_ID_MAP at slots 2 to 8; slot 0 becomes BaseRootBinding's RelativeLayout and slot 1 is a
 * LinearLayout whose tag is cleared. dirtyFlags only marks a pending pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.callbacks3.CommentRequestTask;
import com.privodor.app.R;

public final class WatchlistSectionBinding2 extends BaseRootBinding {
	public static final SparseIntArray VIEW_ID_MAP;
	static {
		VIEW_ID_MAP = new SparseIntArray();
		VIEW_ID_MAP.put(R.id.rl_header_watchlist, 2);
		VIEW_ID_MAP.put(R.id.v_line_watchlist, 3);
		VIEW_ID_MAP.put(R.id.txt_watchlist_level, 4);
		VIEW_ID_MAP.put(R.id.txt_watchlist_count, 5);
		VIEW_ID_MAP.put(R.id.btn_more_watchlist, 6);
		VIEW_ID_MAP.put(R.id.recycler_watchlist, 7);
		VIEW_ID_MAP.put(R.id.shimmerSectionRec, 8);
	}
	public WatchlistSectionBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP));
	}
	/**
	 * Slot 1 and rootView lose their tags before the root is tagged with this binding and the
	 * first pass is requested.
	 */
	private WatchlistSectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root , (RelativeLayout)bindings[0]);
		((LinearLayout) bindings[1]).setTag(null);
		((RelativeLayout) this.rootView).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	/**
	 * The -1 is replaced with 2 by the constructor's invalidateAll, so a pass is pending until
	 * executeBindings writes 0.
	 */
	public long dirtyFlags = -1L;
	public final void executeBindings() {
		synchronized(this) {
				dirtyFlags = 0;
		}
	}
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false; }
	public final void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 2;
		}
		requestRebind();
	}
	/**
	 * Accepts only id 72: any value that is not a CommentRequestTask throws ClassCastException,
	 * null passes, and the value is dropped; other ids give false.
	 */
	public final boolean setVariable(int localFieldId, Object object) {
		boolean variableSet = true;
			if (72 == localFieldId) {
			// the variable is not used by this layout; only its type is checked
			CommentRequestTask requestTask = (CommentRequestTask) object;
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
