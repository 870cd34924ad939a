/*
 * Handles a tap on a cart row's plus control. It raises the holder's quantity by one, refreshes
 * the count and the discounted total shown in that row, and reports the new quantity to the
 * adapter's listener under the bundle's uuid. The row position comes from the clicked view, and
 * price, discount and currency are read from the adapter's carts list at that position.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import app.async.ViewHolderUtils;

public final class BundleQuantityClickListener implements View.OnClickListener {
    public final CartSummaryAdapter.CartViewHolder holder;
    public final CartSummaryAdapter adapter;

    public BundleQuantityClickListener(CartSummaryAdapter adapter, CartSummaryAdapter.CartViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The quantity is raised first, so the count text, the total and the reported value all
        // use the new number.
        this.holder.quantity++;
        int position = ViewHolderUtils.getPosition(view);
        // From a quantity of 2 upward, the plain minus button is hidden and the minus button
        // layout is shown instead.
        if (this.holder.quantity >= 2) {
            this.holder.minusButton.setVisibility(View.GONE);
            this.holder.minusButtonLayout.setVisibility(View.VISIBLE);
        }
        this.holder.itemCountText.setText(android.support.v4.media.h_2.e("").append(this.holder.quantity).toString());
        float f = (float) this.holder.quantity;
        TextView textView = this.holder.amountText;
        // Example: a price of 200 with a discount of 10 gives 200 - 10 * 200 / 100 = 180 per unit.
        // At quantity 3 the text is the currency, a space, 540.00 and /-.
        float price = this.adapter.carts.get(position).getBundleSubscriptionData().getPrice();
        // discounted unit price times quantity
        double total = (price - this.adapter.carts.get(position).getBundleSubscriptionData().getDiscount() * this.adapter.carts.get(position).getBundleSubscriptionData().getPrice() / 100.0f) * f;
        StringBuilder e2 = android.support.v4.media.h_2.e("");
        e2.append(this.adapter.carts.get(position).getBundleSubscriptionData().getCurrency());
        e2.append(" ");
        e2.append(String.format("%.2f", Double.valueOf(total)));
        e2.append("/-");
        textView.setText(e2.toString());
        final CartSummaryAdapter cartSummaryAdapter = this.adapter;
        // The new quantity is sent as a decimal string, together with the uuid of the bundle in
        // the tapped row.
        cartSummaryAdapter.listener.updateCartQuantity(cartSummaryAdapter.carts.get(position).getBundleSubscriptionData().getUuid(), android.support.v4.media.h_2.e("").append(this.holder.quantity).toString(), false);
    }
}
