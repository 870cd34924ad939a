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
        // Dismisses the dialog before sending the payment request again
        // with confirm set.
        dialog.dismiss();
        PaymentFragment f = fragment;
        f.sendPaymentRequest(true);
    }
}
