/*
 * Handles a tap on a cart row's decrease control for a bundle subscription. It lowers the quantity
 * stored on the holder, updates the row's controls, recomputes the discounted line total, and
 * reports the new quantity to the adapter's listener. The display and the reported value both come
 * from the holder's quantity after it changes.
 */
package app.ui.adapter;

import android.view.View;

import app.async.ViewHolderUtils;
import app.support.AppContext;

public final class BundleQuantityDecreaseClickListener implements View.OnClickListener {
    public final CartSummaryAdapter adapter;
    public final CartSummaryAdapter.CartViewHolder listener;

    @Override
    public final void onClick(View view) {

        // Quantity never goes below 0, so a tap at 0 leaves it at 0.
        if (listener.quantity > 0) {
            listener.quantity = listener.quantity - 1;
        } else {
            listener.quantity = 0;
        }


        // The position is read from the tapped view and used to index adapter.carts for the price,
        // currency and uuid below.
        int position = ViewHolderUtils.getPosition(view);

        if (listener.quantity == 0) {
            listener.quantityCard.setVisibility(View.GONE);
        }
        if (listener.quantity == 1) {
            listener.minusButton.setVisibility(View.VISIBLE);
            listener.minusButtonLayout.setVisibility(View.GONE);
        }


        listener.itemCountText.setText(android.support.v4.media.h_2.e("").append(listener.quantity).toString());

        float count = listener.quantity;

        float oneBundlePrice = adapter.carts.get(position).getBundleSubscriptionData().getPrice();
        // Discount is a percentage of the price: a price of 200 with a discount of 10 gives
        // 200*10/100 = 20 off each bundle.
        float oneBundleDiscount = adapter.carts.get(position).getBundleSubscriptionData().getDiscount() * oneBundlePrice / 100;

        // The total is the net unit price times the quantity; continuing the example, 3 bundles
        // give (200-20)*3 = 540.
        double quantityPrice = (oneBundlePrice - oneBundleDiscount) * count;

        // Shows the symbol looked up by the bundle's currency code, a space, the total to two
        // decimals, then "/-", as in " 540.00/-" after the symbol.
        listener.amountText.setText(android.support.v4.media.h_2.e("").append(new AppContext().currencySymbols.get(adapter.carts.get(position).getBundleSubscriptionData().getCurrency())).append(" ").append(String.format("%.2f", quantityPrice)).append("/-").toString());

        // Runs on every tap, including one made when the quantity was already 0.
        adapter.listener.updateCartQuantity(adapter.carts.get(position).getBundleSubscriptionData().getUuid(), android.support.v4.media.h_2.e("").append(listener.quantity).toString(), false);
    }

    public BundleQuantityDecreaseClickListener(CartSummaryAdapter cartSummaryAdapter, CartSummaryAdapter.CartViewHolder cartViewHolder) {
        adapter = cartSummaryAdapter;

        listener = cartViewHolder;
    }
}
