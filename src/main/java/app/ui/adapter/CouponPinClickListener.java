/*
 * Handles taps on a coupon row in two stages, keyed on the view holder's revealedPin flag; the
 * flag lives as long as the holder. A tap with the flag unset sets it, writes the first plan's pin
 * into revealPinText and recolors that text. Later taps copy the pin to the clipboard and report
 * the coupon id through the adapter's callback. They also show the copy notice and hide it again
 * one second later.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import app.async.ViewHolderUtils;
import app.text.TextColorHelper;

import com.privodor.app.R;

/* First tap reveals the coupon pin; once revealed, a tap copies it to the clipboard
 * and shows a short confirmation. */
public final class CouponPinClickListener implements View.OnClickListener {
    private final CouponsAdapter adapter;
    private final CouponsAdapter.CouponViewHolder viewHolder;
    private final int position;

    public CouponPinClickListener(CouponsAdapter adapter, CouponsAdapter.CouponViewHolder viewHolder, int position) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view1) {
        // The copy branch indexes items by the position looked up from the clicked view, while the
        // reveal branch uses the position stored when the listener was created.
        final int binding = ViewHolderUtils.getPosition(view1);
        if (viewHolder.revealedPin) {
            viewHolder.revealedPin = true;
            viewHolder.copyContentLayout.setVisibility(View.VISIBLE);
            ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Only the first entry of getAll_plans is read, so the plan list must hold at least
            // one entry.
            ClipData clip = ClipData.newPlainText("pin", adapter.items.get(binding).getAll_plans().get(0).getCoupon_pin());
            clipboard.setPrimaryClip(clip);
            adapter.callback.update((Activity) adapter.context, adapter.items.get(binding).getAll_plans().get(0).getCoupon_id(), true);
            final Handler handler = new Handler();

            // The notice is hidden 1000 ms later through a Handler created on the thread that
            // handles the click.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewHolder.copyContentLayout.setVisibility(View.GONE);
                }
            }, 1000);
        } else {
            viewHolder.revealedPin = true;
            // A null or empty pin leaves the previous text in place, but the flag is still set and
            // both color calls still run.
            if (adapter.items.get(position).getAll_plans().get(0).getCoupon_pin() != null &&
                    !adapter.items.get(position).getAll_plans().get(0).getCoupon_pin().equalsIgnoreCase(""))
                viewHolder.revealPinText.setText("" + adapter.items.get(position).getAll_plans().get(0).getCoupon_pin());
            TextColorHelper.setTextColor(adapter.context, R.color.black, viewHolder.revealPinText);
            androidx.activity.f_2.h(adapter.context, R.color.white, viewHolder.revealPinText);

        }
    }
}
