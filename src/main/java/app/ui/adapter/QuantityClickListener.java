/*
 * Handles the decrease button in a cart row. The quantity stored on the view holder is lowered,
 * never below zero. The row's discounted total is then recomputed and shown with its currency
 * symbol. Finally the new quantity is reported to the adapter's listener. The cart item is found
 * from the tapped view's adapter position, not from a stored index.
 */
package app.ui.adapter;

import android.view.View;

import app.async.ViewHolderUtils;
import app.support.AppContext;

import java.util.Map;
import java.util.Objects;

public final class QuantityClickListener implements View.OnClickListener {

    public final CartSummaryAdapter.CartViewHolder holder;
    public final CartSummaryAdapter adapter;

    public QuantityClickListener(CartSummaryAdapter adapter, CartSummaryAdapter.CartViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        // A tap at zero keeps the quantity at zero, and that zero is still shown and reported.
        if (holder.quantity > 0) {
            holder.quantity = holder.quantity - 1;
        } else {
            holder.quantity = 0;
        }


        int adapterPosition = ViewHolderUtils.getPosition(v);

        if (holder.quantity == 0) {
            Objects.requireNonNull(adapter);
        }
        // When the quantity reaches exactly 1, minusButton is shown and minusButtonLayout is
        // hidden.
        if (holder.quantity == 1) {
            holder.minusButton.setVisibility(View.VISIBLE);
            holder.minusButtonLayout.setVisibility(View.GONE);
        }

        holder.itemCountText.setText(android.support.v4.media.h_2.e("").append(holder.quantity).toString());
        float quantity = (float) (holder.quantity);
        // Total is quantity × (price − price × discount / 100). For example, a quantity of 2, a
        // price of 200 and a discount of 10 give 2 × (200 − 20) = 360, shown as "360.00".
        double totalPrice = quantity * (adapter.carts.get(adapterPosition).getBundleSubscriptionData().getPrice() - (adapter.carts.get(adapterPosition).getBundleSubscriptionData().getPrice() * adapter.carts.get(adapterPosition).getBundleSubscriptionData().getDiscount()) / 100);


        // The symbol comes from a new AppContext's currencySymbols map, keyed by the item's
        // currency code.
        holder.amountText.setText(android.support.v4.media.h_2.e("").append((String) ((Map) new AppContext().currencySymbols).get(adapter.carts.get(adapterPosition).getBundleSubscriptionData().getCurrency())).append(" ").append(String.format("%.2f", totalPrice)).append("/-").toString());
        // The update carries the item's uuid, the new quantity as a string and false.
        adapter.listener.updateCartQuantity(adapter.carts.get(adapterPosition).getBundleSubscriptionData().getUuid(), android.support.v4.media.h_2.e("").append(holder.quantity).toString(), false);

    }


}
