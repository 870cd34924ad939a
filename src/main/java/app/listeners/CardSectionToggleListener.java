/*
 * Click handler that switches the payment fragment between its default state and the add-card
 * state. It writes the shared flags newCardRequested, saveCardEnabled and paymentMode, plus the
 * panel, list and arrow views. PaymentSectionToggleListener writes the same fields, so opening
 * either section clears the other's flag.
 */
package app.listeners;

import android.view.View;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.PaymentFragment;

/** Opens or closes the add-card section and sets the payment mode to match. */
public final class CardSectionToggleListener implements View.OnClickListener {
    public final PaymentFragment fragment;

    public CardSectionToggleListener(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A second tap closes the section: the mode returns to default, the panel and list hide,
        // and the arrow goes back to 0 degrees.
        if (fragment.newCardRequested) {
            fragment.newCardRequested = false;
            fragment.saveCardEnabled = false;
            fragment.paymentMode = "default";
            fragment.binding.panel.setVisibility(View.GONE);
            fragment.binding.image.setImageResource(R.drawable.arrow_bottom_white);
            fragment.binding.image.setRotation(0f);
            fragment.binding.list.setVisibility(View.GONE);
            return;
        }
        fragment.newCardRequested = true;
        fragment.saveCardEnabled = false;
        fragment.paymentMode = "addCard";
        fragment.binding.panel.setVisibility(View.VISIBLE);
        fragment.binding.image.setImageResource(R.drawable.arrow_bottom_white);
        fragment.binding.list.setVisibility(View.GONE);
        // The arrow turned 180 degrees marks the open state, and the list stays hidden so only the
        // new-card panel shows.
        fragment.binding.image.setRotation(180f);
    }
}
