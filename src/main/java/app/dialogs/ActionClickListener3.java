/*
 * Routes one click to one of four owners, chosen by the kind stored with the target. Kind 0 closes
 * the static watchlist dialog and reports a "join" choice to its listener. Kind 1 shares from the
 * feed, kind 2 clears the watchlist search box, and any other kind passes the click and view to x6
 * on the payment fragment.
 */
package app.dialogs;

import android.view.View;

import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.WatchListMoviesFragment;
import com.privodor.app.ui.fragment.newui.WatchlistFragment;
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;

import java.util.Objects;

/**
 * The target's runtime type must match kind, or the cast in onClick throws ClassCastException.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                WatchlistDialog h = (WatchlistDialog) target;
                Objects.requireNonNull(h);
                // The dialog and its binding are static, so clearing them after the dismiss drops
                // them for every holder, not just h.
                WatchlistDialog.dialog.dismiss();
                WatchlistDialog.dialog = null;
                WatchlistDialog.sheetBinding = null;
                ((WatchListMoviesFragment) h.listener).onOptionSelected("join", null);
                break;
            case 1:
                Feedv2Fragment h3 = (Feedv2Fragment) target;
                Objects.requireNonNull(h3);
                h3.shareCinescore();
                break;
            case 2:
                ((WatchlistFragment) target).binding.searchInput.setText("");
                break;
            default:
                PaymentSheetAddPaymentMethodFragment.x6((PaymentSheetAddPaymentMethodFragment) target, view);
                break;
        }
    }
}
