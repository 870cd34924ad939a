/*
 * Click handler for the saved-cards section of the payment fragment. It shares newCardRequested,
 * saveCardEnabled, paymentMode and the panel, list and arrow views with CardSectionToggleListener.
 * Opening clears the add-card flag; closing resets paymentMode to default.
 */
package app.listeners;

import android.view.View;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.PaymentFragment;

import java.util.ArrayList;

/** Opens or closes the saved-cards section; it stays closed when there are no saved cards. */
public final class PaymentSectionToggleListener implements View.OnClickListener {
    public final PaymentFragment fragment;

    public PaymentSectionToggleListener(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Closing path: both flags return to false and both the list and the panel hide.
        if (fragment.saveCardEnabled) {
            fragment.saveCardEnabled = false;
            fragment.newCardRequested = false;
            fragment.paymentMode = "default";
            fragment.binding.list.setVisibility(View.GONE);
            fragment.binding.panel.setVisibility(View.GONE);
            fragment.binding.image.setImageResource(R.drawable.arrow_bottom_white);
            fragment.binding.image.setRotation(0f);
            return;
        }
        fragment.saveCardEnabled = true;
        fragment.newCardRequested = false;
        fragment.binding.panel.setVisibility(View.VISIBLE);
        fragment.binding.list.setVisibility(View.GONE);
        fragment.binding.panel.setVisibility(View.GONE);
        fragment.binding.image.setImageResource(R.drawable.arrow_bottom_white);
        fragment.binding.image.setRotation(0f);
        ArrayList cards = fragment.cards;
        // With three saved cards the list shows. With null or empty cards the flag drops back to
        // false, so the next tap takes the opening path again instead of closing.
        if (cards != null && cards.size() > 0) {
            fragment.binding.list.setVisibility(View.VISIBLE);
        } else {
            fragment.saveCardEnabled = false;
        }
    }
}
