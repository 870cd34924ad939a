/*
 * Binds a screen layout by finding its views once at construction and handing them to
 * MediaListBinding's fields. The public constructor has mapBindings walk the root's view tree into
 * a 20-slot array, with the root in slot 0 and each view whose id is in indexByViewId in its
 * mapped slot. The private constructor then casts chosen slots into the superclass. Refresh state
 * is one dirtyFlags word: invalidateAll sets a bit and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;
import app.callbacks3.PostRequests;

public final class FanListBinding extends MediaListBinding {

	private static final ViewDataBinding.IncludedLayouts includes = null;

	/**
	 * Gives each view id its slot in the bindings array; slot 0 is kept for the root, so ids use 1
	 * to 19 and the size passed to mapBindings must stay above 19.
	 */
	public static final SparseIntArray indexByViewId;

	static {
		indexByViewId = new SparseIntArray();
		indexByViewId.put(R.id.rl_tabs, 1);
		indexByViewId.put(R.id.back, 2);
		indexByViewId.put(R.id.txt_toolbar_name, 3);
		indexByViewId.put(R.id.rl_noti, 4);
		indexByViewId.put(R.id.notification, 5);
		indexByViewId.put(R.id.notificationImageView, 6);
		indexByViewId.put(R.id.notificationDotIndicator, 7);
		indexByViewId.put(R.id.notification_count, 8);
		indexByViewId.put(R.id.chat, 9);
		indexByViewId.put(R.id.img_chat, 10);
		indexByViewId.put(R.id.chatDotIndicator, 11);
		indexByViewId.put(R.id.chat_count, 12);
		indexByViewId.put(R.id.profile, 13);
		indexByViewId.put(R.id.rl_filters, 14);
		indexByViewId.put(R.id.txt_sortBy, 15);
		indexByViewId.put(R.id.btn_filter, 16);
		indexByViewId.put(R.id.txt_fan, 17);
		indexByViewId.put(R.id.rv_fan_content, 18);
		indexByViewId.put(R.id.frame_showcase, 19);
	}

	/**
	 * Starts as -1, with every bit set, but the constructor's invalidateAll call sets it to 0x2.
	 */
	public long dirtyFlags = -1L;

	public FanListBinding(DataBindingComponent bindingComponent , View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, indexByViewId));
	}

	private FanListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Argument order must match MediaListBinding's constructor; for example btn_filter is
		// mapped to slot 16, and bindings[16] goes in as the CardView.
		super(bindingComponent, root,
				(ImageView) bindings[2],
				(CardView) bindings[16],
				(RelativeLayout) bindings[9],
				(ImageView) bindings[11],
				(FrameLayout) bindings[19],
				(ImageView) bindings[7],
				(ImageView) bindings[6],
				(RelativeLayout) bindings[14],
				(RecyclerView) bindings[18],
				(CustomTextView) bindings[17],
				(TextView) bindings[15],
				(CustomTextView) bindings[3]);
		((RelativeLayout) bindings[0]).setTag(null);

		// Stores this binding on the root under R.id.dataBinding, where DataBindingUtil.getBinding
		// finds it.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Variable id 8 takes a PostRequests or null; any other type throws ClassCastException,
		// and any other id returns false.
		if (8 == variableId) {
			// Only the variable's type is checked; nothing is bound from it.
			PostRequests callBack = (PostRequests) variable;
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
