/* Stand-in for Stripe's payment-sheet list of payment methods (com.stripe.android.paymentsheet.AddPaymentMethodsAdapter),
   which the served Stripe 20.2.0 artifacts do not hold. */
package com.stripe.android.paymentsheet;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of payment method tiles of which one is selected; a tap on a tile selects it.
 */
public class AddPaymentMethodsAdapter extends RecyclerView.Adapter<AddPaymentMethodsAdapter.AddPaymentMethodViewHolder> {
    public int itemCount;
    public int selectedItemPosition = RecyclerView.NO_POSITION;

    /** Selects the tile that holder shows and redraws the old and the new selection. */
    public static void d(AddPaymentMethodsAdapter adapter, AddPaymentMethodViewHolder holder, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || position == adapter.selectedItemPosition) {
            return;
        }
        int previous = adapter.selectedItemPosition;
        adapter.selectedItemPosition = position;
        if (previous != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(previous);
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public AddPaymentMethodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddPaymentMethodViewHolder(new FrameLayout(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(AddPaymentMethodViewHolder holder, int position) {
        holder.itemView.setSelected(position == selectedItemPosition);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /** One payment method tile. */
    public static class AddPaymentMethodViewHolder extends RecyclerView.ViewHolder {
        public AddPaymentMethodViewHolder(View itemView) {
            super(itemView);
        }
    }
}
