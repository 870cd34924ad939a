/*
 * Drives a two-step coupon row. The first tap reveals the code of the item's first plan in the row
 * and restyles that text. Any later tap copies the same code to the clipboard, shows the copy
 * confirmation layout for one second and reports the coupon id to the adapter's callback with the
 * flag true.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.privodor.app.R;

import java.util.Objects;

import androidx.activity.f_2;
import app.async.ViewHolderUtils;
import app.text.TextColorHelper;

public final class CouponsCodeCopyClickListener implements View.OnClickListener{

    public final CouponsAdapter parent;
    public final CouponsAdapter.CouponViewHolder viewHolder;

    public CouponsCodeCopyClickListener(CouponsAdapter parent, CouponsAdapter.CouponViewHolder viewHolder) {
        this.parent = parent;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // The position comes from the clicked view when the tap happens. The item at that position
        // must have at least one plan, since both branches read get(0).
        int position = ViewHolderUtils.getPosition(v);
        CouponsAdapter.CouponViewHolder couponViewHolder = viewHolder;
        Objects.requireNonNull(couponViewHolder);
        if (!couponViewHolder.revealedCode) {
            viewHolder.revealedCode = true;
            viewHolder.revealCodeText.setText("" + parent.items.get(position).getAll_plans().get(0).getCoupon_code());
            TextColorHelper.setTextColor(parent.context, R.color.black, viewHolder.revealCodeText);
            f_2.h(parent.context, R.color.white, viewHolder.revealCodeText);
        } else {
            viewHolder.revealedCode = true;

            viewHolder.copyContentLayout.setVisibility(View.VISIBLE);
            ClipboardManager clipboard = (ClipboardManager) parent.context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("code", parent.items.get(position).getAll_plans().get(0).getCoupon_code());
            clipboard.setPrimaryClip(clip);

            parent.callback.update((Activity) parent.context, parent.items.get(position).getAll_plans().get(0).getCoupon_id(), true);

            // A no-argument Handler is bound to the calling UI thread's looper, so the
            // confirmation layout is hidden there 1000 ms later, using the holder captured by this
            // listener.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewHolder.copyContentLayout.setVisibility(View.GONE);
                }
            }, 1000);
        }
    }

}
