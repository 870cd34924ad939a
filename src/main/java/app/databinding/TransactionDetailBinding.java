/*
 * Binds a transaction detail layout to RewardsBinding's view fields. The public constructor has
 * mapBindings collect views into a 33-slot array keyed by indexByViewId, and the private one casts
 * 23 of those slots into the superclass. One dirtyFlags word tracks refresh: invalidateAll sets it
 * to 0x1 and requests a rebind, executeBindings clears it, and hasPendingBindings stays true until
 * then. Variables and field changes are ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.material.tabs.TabLayout;

public final class TransactionDetailBinding extends RewardsBinding {

	private static final ViewDataBinding.IncludedLayouts includes = null;

	public static final SparseIntArray indexByViewId;

	static {
		// Ids use slots 1 to 32 and slot 0 belongs to the root, so the 33 given to mapBindings is
		// one more than the top slot.
		indexByViewId = new SparseIntArray();
		indexByViewId.put(R.id.ll_detail, 1);
		indexByViewId.put(R.id.txt_name, 2);
		indexByViewId.put(R.id.txt_price, 3);
		indexByViewId.put(R.id.txt_date, 4);
		indexByViewId.put(R.id.ll_data, 5);
		indexByViewId.put(R.id.ll_txtId, 6);
		indexByViewId.put(R.id.txt_transaction_id, 7);
		indexByViewId.put(R.id.copy_transaction_id, 8);
		indexByViewId.put(R.id.txt_order_number, 9);
		indexByViewId.put(R.id.copy_order_id, 10);
		indexByViewId.put(R.id.tab_layout, 11);
		indexByViewId.put(R.id.txt_subscription_type, 12);
		indexByViewId.put(R.id.txt_mode, 13);
		indexByViewId.put(R.id.txt_coupon_no, 14);
		indexByViewId.put(R.id.copy_coupon_code, 15);
		indexByViewId.put(R.id.ll_pin, 16);
		indexByViewId.put(R.id.txt_pin, 17);
		indexByViewId.put(R.id.copy_coupon_pin, 18);
		indexByViewId.put(R.id.ll_validity, 19);
		indexByViewId.put(R.id.txt_expiry_date, 20);
		indexByViewId.put(R.id.rl_redeem_btn, 21);
		indexByViewId.put(R.id.img_link, 22);
		indexByViewId.put(R.id.reedem_link, 23);
		indexByViewId.put(R.id.rl_earn_txt, 24);
		indexByViewId.put(R.id.img, 25);
		indexByViewId.put(R.id.txtTotalEarnPoints, 26);
		indexByViewId.put(R.id.rl_btn, 27);
		indexByViewId.put(R.id.btn_help, 28);
		indexByViewId.put(R.id.rl_img, 29);
		indexByViewId.put(R.id.rl_poster, 30);
		indexByViewId.put(R.id.img_poster, 31);
		indexByViewId.put(R.id.img_verified, 32);
	}

	public long dirtyFlags = -1L;

	public TransactionDetailBinding(DataBindingComponent bindingComponent , View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 33, includes, indexByViewId));
	}

	private TransactionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Many arguments share a type, so only their order keeps them apart. For example, the four
		// ImageView arguments are copy_coupon_code (15), copy_coupon_pin (18), copy_order_id (10)
		// and copy_transaction_id (8), in that order.
		super(bindingComponent, root,
				(LinearLayout) bindings[0],
				(AppCompatButton) bindings[28],
				(ImageView) bindings[15],
				(ImageView) bindings[18],
				(ImageView) bindings[10],
				(ImageView) bindings[8],
				(CustomCircularImageView) bindings[31],
				(LinearLayout) bindings[16],
				(LinearLayout) bindings[6],
				(LinearLayout) bindings[19],
				(RelativeLayout) bindings[24],
				(RelativeLayout) bindings[21],
				(TabLayout) bindings[11],
				(CustomTextView) bindings[14],
				(CustomTextView) bindings[4],
				(CustomTextView) bindings[20],
				(CustomTextView) bindings[2],
				(CustomTextView) bindings[9],
				(CustomTextView) bindings[17],
				(CustomTextView) bindings[3],
				(CustomTextView) bindings[12],
				(CustomTextView) bindings[26],
				(CustomTextView) bindings[7]);
		// Clears the view tag on llHeader once the views have been mapped.
		this.llHeader.setTag(null);

		// Stores this binding under R.id.dataBinding on the root, where DataBindingUtil.getBinding
		// looks it up.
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
		// Accepts any variable id without reading the value, so setVariable here never returns
		// false.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
