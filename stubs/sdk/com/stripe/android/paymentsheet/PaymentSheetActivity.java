/* Stand-in for Stripe's payment sheet screen (com.stripe.android.paymentsheet.PaymentSheetActivity),
   which the served Stripe 20.2.0 artifacts do not hold. With no payment service here it never
   charges: every way out of the sheet ends it unpaid. */
package com.stripe.android.paymentsheet;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The payment sheet. Its buttons close it; the result the caller reads is "canceled", i.e. unpaid.
 */
public class PaymentSheetActivity extends AppCompatActivity {

    /** The sheet's pay button: nothing is charged, the sheet closes unpaid. */
    public static void Q0(PaymentSheetActivity activity, View view) {
        closeUnpaid(activity);
    }

    /** A tap outside the sheet or on its close button: the sheet closes unpaid. */
    public static void M0(PaymentSheetActivity activity, View view) {
        closeUnpaid(activity);
    }

    static void closeUnpaid(PaymentSheetActivity activity) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
