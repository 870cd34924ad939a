/*
 * Click handler that flips PaymentFragment's isSubscriptionPayment flag. The detail text switches
 * between "Edit" and "Cancel", and the cards adapter is enabled or disabled to match.
 */
package app.listeners;

import android.view.View;

import com.privodor.app.ui.fragment.PaymentFragment;

public final class EditToggleClickListener implements View.OnClickListener {

    public final PaymentFragment fragment;

    public EditToggleClickListener(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PaymentFragment frag = fragment;

        if (frag.isSubscriptionPayment)
        {

            // A true flag becomes false, the label reads Edit and the adapter is enabled; a false
            // flag gets the reverse. notifyDataSetChanged rebinds the rows so they pick up the new
            // enabled value.
            frag.isSubscriptionPayment = false;
            frag.binding.detailText.setText("Edit");
            // A null adapter only skips the refresh; the flag and label still change.
            if (frag.cardsAdapter != null)
            {

                frag.cardsAdapter.enabled = true;
                frag.cardsAdapter.notifyDataSetChanged(); // Update Adapter
            }
        }
        else  {
            frag.isSubscriptionPayment = true;
            frag.binding.detailText.setText("Cancel");
            if (frag.cardsAdapter != null) {

                frag.cardsAdapter.enabled = false;
                frag.cardsAdapter.notifyDataSetChanged();
            }
        }
    }
}
