package app.listeners;

import android.content.DialogInterface;

import com.privodor.app.ui.fragment.PaymentFragment;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final PaymentFragment fragment;

    public DialogConfirmListener(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        // Dismisses the dialog and clears its stored reference before reloading payment methods
        // with true.
        dialog.dismiss();
        PaymentFragment f = fragment;
        f.alertDialog = null;
        f.loadPaymentMethods(true);
    }
}
