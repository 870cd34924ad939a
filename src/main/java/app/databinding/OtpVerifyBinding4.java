/*
 * Binds an OTP verification layout with no included layouts. mapBindings fills a 16-slot array:
 * slots 1 to 15 come from VIEW_ID_MAP and slot 0 lies outside it. The private constructor passes
 * nine of these slots to BaseOtpBinding by position. No data is bound, so executeBindings only
 * clears dirtyFlags and setVariable only type-checks one variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;

import in.aabhasjindal.otptextview.OtpTextView;

import app.presenter.CommentPresenter;

public final class OtpVerifyBinding4 extends BaseOtpBinding {
	public static final SparseIntArray VIEW_ID_MAP;
	static {
		VIEW_ID_MAP = new SparseIntArray();
		VIEW_ID_MAP.put(R.id.rl_tabs, 1);
		VIEW_ID_MAP.put(R.id.back, 2);
		VIEW_ID_MAP.put(R.id.txt_toolbar_name, 3);
		VIEW_ID_MAP.put(R.id.mScrollView, 4);
		VIEW_ID_MAP.put(R.id.top_ll, 5);
		VIEW_ID_MAP.put(R.id.txt_verify_code_level, 6);
		VIEW_ID_MAP.put(R.id.txt_des_code_level, 7);
		VIEW_ID_MAP.put(R.id.ll_pin, 8);
		VIEW_ID_MAP.put(R.id.otp_view, 9);
		VIEW_ID_MAP.put(R.id.ll_checkbox, 10);
		VIEW_ID_MAP.put(R.id.checkbox_whatsapp, 11);
		VIEW_ID_MAP.put(R.id.txt, 12);
		VIEW_ID_MAP.put(R.id.img_whatassap, 13);
		VIEW_ID_MAP.put(R.id.btn_verify_otp, 14);
		VIEW_ID_MAP.put(R.id.txt_resend_lebel, 15);
	}
	public OtpVerifyBinding4(DataBindingComponent bindingComponent, View root) {
		// The null in the includes position reserves no include slots, and 16 is one past the
		// highest mapped slot, 15.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_ID_MAP));
	}
	private OtpVerifyBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Positions matter: bindings[2] (R.id.back), bindings[14] (R.id.btn_verify_otp) and
		// bindings[11] (R.id.checkbox_whatsapp) lead, and bindings[9] must be the OtpTextView
		// behind R.id.otp_view.
		super(bindingComponent, root , (ImageView)bindings[2], (AppCompatButton)bindings[14], (CheckBox)bindings[11]
			, (RelativeLayout)bindings[0], (RelativeLayout)bindings[10], (OtpTextView)bindings[9]
			, (CustomTextView)bindings[7], (CustomTextView)bindings[15], (CustomTextView)bindings[6]);
		// Clears the tag on the inherited contentLayout before the root is tagged with this
		// binding.
		this.contentLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	/**
	 * This starts with every bit set, and invalidateAll replaces it with 2.
	 */
	public long dirtyFlags = -1L;
	public final void executeBindings() {
		synchronized(this) {
				dirtyFlags = 0;
		}
	}
	/**
	 * True from construction until the first executeBindings, since the constructor's
	 * invalidateAll leaves dirtyFlags at 2.
	 */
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
	 * Only id 64 returns true; a value that is not a CommentPresenter throws ClassCastException,
	 * null passes, and nothing is kept.
	 */
	public final boolean setVariable(int localFieldId, Object object) {
		boolean variableSet = true;
			if (64 == localFieldId) {
			// the variable is not used by this layout; only its type is checked
			CommentPresenter commentPresenter = (CommentPresenter) object;
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * No observable fields are registered, so this never asks for a rebind.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
