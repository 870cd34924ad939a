/*
 * Handles a tap on a coupon row's PIN control, using the holder's pinRevealed flag to pick one of
 * two steps. When the flag is unset, the tap sets it and writes the PIN into revealPinText. When
 * the flag is set, the tap copies the PIN to the clipboard, reports the coupon id to the adapter's
 * callback with true, and shows the copy layout for one second. The row index is read from the
 * clicked view at tap time, not captured when the row was bound.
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

public final class CouponListPinClickListener implements View.OnClickListener {

    public final CouponListAdapter adapter;
    public final CouponListAdapter.CouponViewHolder holder;

    public CouponListPinClickListener(CouponListAdapter adapter, CouponListAdapter.CouponViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position indexes adapter.items in both branches, so it must be a valid index into
        // the adapter's current list.
        int position = ViewHolderUtils.getPosition(view);
        CouponListAdapter.CouponViewHolder viewHolder = holder;

        Objects.requireNonNull(viewHolder);
        if (viewHolder.pinRevealed) {
            viewHolder.pinRevealed = true;
            viewHolder.copyContentLayout.setVisibility(View.VISIBLE);

            ClipboardManager clipboard = (ClipboardManager)
                    adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData data = ClipData.newPlainText("pin",
                    adapter.items.get(position).getCoupon_pin());
            clipboard.setPrimaryClip(data);

            adapter.callback.update((Activity) adapter.context,
                    adapter.items.get(position).getCoupon_id(), true);

            // new Handler() posts to the calling thread's looper; after 1000 ms it hides the copy
            // layout again on the holder captured at construction.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    holder.copyContentLayout.setVisibility(View.GONE);
                }
            }, 1000L);

        } else {
            viewHolder.pinRevealed = true;

            // The text is replaced only when the PIN is non-null and non-empty; the two colour
            // calls below run either way.
            if (adapter.items.get(position).getCoupon_pin() != null &&
                    !adapter.items.get(position).getCoupon_pin().equalsIgnoreCase("")) {
                holder.revealPinText.setText(
                        android.support.v4.media.h_2.e("")
                                .append(adapter.items.get(position).getCoupon_pin()).toString());
            }

            TextColorHelper.setTextColor(adapter.context,
                    R.color.black, holder.revealPinText);
            androidx.activity.f_2.h(adapter.context,
                    R.color.white, holder.revealPinText);
        }
    }
}
