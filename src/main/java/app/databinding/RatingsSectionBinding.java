/*
 * Binds a ratings section layout that has no bound data. mapBindings fills a 9-slot array: slots 2
 * to 8 are the ids in VIEW_ID_MAP, slot 0 goes to BaseRootBinding as a RelativeLayout, and slot 1
 * is a LinearLayout whose tag is cleared. The dirty-flag methods only track whether a pass is
 * pending.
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

public final class RatingsSectionBinding extends BaseRootBinding {
	public static final SparseIntArray VIEW_ID_MAP;
	static {
		VIEW_ID_MAP = new SparseIntArray();
		VIEW_ID_MAP.put(R.id.rl_header_ratings, 2);
		VIEW_ID_MAP.put(R.id.v_line_ratings, 3);
		VIEW_ID_MAP.put(R.id.txt_ratings_level, 4);
		VIEW_ID_MAP.put(R.id.txt_ratings_count, 5);
		VIEW_ID_MAP.put(R.id.btn_more_ratings, 6);
		VIEW_ID_MAP.put(R.id.recycler_ratings, 7);
		VIEW_ID_MAP.put(R.id.shimmerSectionRec, 8);
	}
	public RatingsSectionBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP));
	}
	/**
	 * The root is tagged with this binding only after slot 1 and rootView have their tags cleared;
	 * invalidateAll then schedules the first pass.
	 */
	private RatingsSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root , (RelativeLayout)bindings[0]);
		((LinearLayout) bindings[1]).setTag(null);
		((RelativeLayout) this.rootView).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	/**
	 * Starts at -1, but the constructor's invalidateAll sets it to 2, so hasPendingBindings stays
	 * true until executeBindings sets it to 0.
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
	 * Id 72 returns true after a cast to CommentRequestTask, which throws for any other type and
	 * keeps nothing; every other id returns false.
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
