/*
 * A single shared click listener with no fields; its handler only reads PaymentFragment's static
 * progressDialog into a local.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.view.View;

import com.privodor.app.ui.fragment.PaymentFragment;

public final class DialogDismissClickListener implements View.OnClickListener {
    public static final DialogDismissClickListener INSTANCE = new DialogDismissClickListener();

    @Override
    public final void onClick(View view) {
        ProgressDialog progressDialog = PaymentFragment.progressDialog;
    }
}
