/*
 * Click handler on the payment screen that asks the user to confirm cancelling the payment by
 * opening an options sheet, with the fragment passed in as its owner.
 */
package app.listeners;

import android.view.View;

import app.dialogs.WatchlistSheetPresenter;

import com.privodor.app.ui.fragment.PaymentFragment;

public final class CancelPaymentClickListener implements View.OnClickListener {

    public final PaymentFragment fragment;

    public CancelPaymentClickListener(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        PaymentFragment fragment = this.fragment;

        // The context comes from getContext(), which returns null if the fragment is not attached
        // when the click arrives.
        new WatchlistSheetPresenter(fragment.getContext(), fragment)
                .showOptionsSheet(
                        0,
                        "payment gateway",
                        "Are you sure,\nyou want to cancel the payment?",
                        "continue",
                        "cancel");
    }
}
