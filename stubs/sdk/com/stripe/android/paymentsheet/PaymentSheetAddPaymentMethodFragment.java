/* Stand-in for Stripe's "add a payment method" page of the payment sheet
   (com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment), which the served Stripe
   20.2.0 artifacts do not hold. No card or wallet is ever added here. */
package com.stripe.android.paymentsheet;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The sheet's page for a new payment method. Its button adds nothing: the sheet that holds it
 * closes unpaid.
 */
public class PaymentSheetAddPaymentMethodFragment extends Fragment {

    /** The page's button (pay with a new method): the holding sheet closes unpaid. */
    public static void x6(PaymentSheetAddPaymentMethodFragment fragment, View view) {
        if (fragment.getActivity() instanceof PaymentSheetActivity) {
            PaymentSheetActivity.closeUnpaid((PaymentSheetActivity) fragment.getActivity());
        }
    }
}
