/*
 * Binds a notification item layout. mapBindings finds views into a 12-slot array, and the private
 * constructor passes seven of them to OptionButtonsBinding. invalidateAll sets dirtyFlags to 0x1
 * and executeBindings clears it, with no view values written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;

public final class NotificationItemBinding extends OptionButtonsBinding {
	private static final ViewDataBinding.IncludedLayouts includes = null;

	public static final SparseIntArray indexByViewId;

	static {
		indexByViewId = new SparseIntArray();
		indexByViewId.put(R.id.cv_line, 1);
		indexByViewId.put(R.id.txt_heading, 2);
		indexByViewId.put(R.id.ll_notification, 3);
		indexByViewId.put(R.id.imgview, 4);
		indexByViewId.put(R.id.ll_notify_play, 5);
		indexByViewId.put(R.id.imgview2, 6);
		indexByViewId.put(R.id.btn_review, 7);
		indexByViewId.put(R.id.btn_clips, 8);
		indexByViewId.put(R.id.btn_collection, 9);
		indexByViewId.put(R.id.txt_sub_heading2, 10);
		indexByViewId.put(R.id.btn_option1, 11);
	}

	public long dirtyFlags = -1L;

	public NotificationItemBinding(DataBindingComponent bindingComponent , View root) {
		// The 12 slots cover slot 0 for the root and ids mapped to 1 through 11; raising any index
		// past 11 needs this size raised too.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, indexByViewId));
	}

	private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Order alone separates the four AppCompatButton arguments. For example, btn_option1 sits
		// in slot 11 and goes in third, after btn_clips from slot 8 and btn_collection from slot
		// 9.
		super(bindingComponent, root,
				(LinearLayout) bindings[0],
				(AppCompatButton) bindings[8],
				(AppCompatButton) bindings[9],
				(AppCompatButton) bindings[11],
				(AppCompatButton) bindings[7],
				(TextView) bindings[2],
				(TextView) bindings[10]);
		this.llButtons.setTag(null);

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
				dirtyFlags = 0x1L;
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
		// Reports every variable id as accepted and ignores the value, so no call here ever
		// returns false.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
