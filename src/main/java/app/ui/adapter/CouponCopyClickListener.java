/*
 * Drives a two-step coupon card. The first tap on a holder reveals the coupon code and recolors
 * its text. Any later tap copies the code to the clipboard, reports the coupon id to the adapter
 * callback and briefly shows a copied notice. The revealed flag lives on the view holder, so which
 * step runs depends on earlier taps on that holder.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.privodor.app.R;

import app.async.ViewHolderUtils;
import app.text.TextColorHelper;

import java.util.Objects;

public final class CouponCopyClickListener implements View.OnClickListener {

    public final CouponListAdapter adapter;
    public final CouponListAdapter.CouponViewHolder holder;

    public CouponCopyClickListener(CouponListAdapter couponListAdapter, CouponListAdapter.CouponViewHolder couponViewHolder) {
        adapter = couponListAdapter;
        holder = couponViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The row index comes from the tapped view rather than from the holder field, and it is
        // used for every items lookup below.
        int position = ViewHolderUtils.getPosition(view);
        CouponListAdapter.CouponViewHolder viewHolder = holder;
        Objects.requireNonNull(viewHolder);
        if (!viewHolder.codeRevealed) {

            viewHolder.codeRevealed = true;
            // Joining with an empty string turns a null coupon code into the text null instead of
            // throwing.
            viewHolder.revealCodeText.setText("" + adapter.items.get(position).getCoupon_code());
            TextColorHelper.setTextColor(adapter.context, R.color.black, viewHolder.revealCodeText);
            androidx.activity.f_2.h(adapter.context, R.color.white, viewHolder.revealCodeText);
        } else {
            viewHolder.codeRevealed = true;
            // The copied notice shows for 1000 ms.
            viewHolder.copyContentLayout.setVisibility(View.VISIBLE);
            ((ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(
                    "code",
                    adapter.items.get(position).getCoupon_code()));

            // The adapter's context must be an Activity for this cast, and the callback receives
            // the coupon id together with true.
            adapter.callback.update((Activity) adapter.context, adapter.items.get(position).getCoupon_id(), true);
            // A Handler built with no arguments posts to the current thread's looper, which for a
            // click is the main thread, and the notice is hidden there.
            new Handler().postDelayed((new Runnable() {
                public final void run() {
                    CouponCopyClickListener.this.holder.copyContentLayout.setVisibility(View.INVISIBLE);
                }
            }), 1000L);
        }
    }
}
