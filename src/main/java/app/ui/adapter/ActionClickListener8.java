/*
 * Sends a row click from one of two list adapters to that adapter's listener, with kind choosing
 * which. Kind 0 reads owner as a DirectorsAdapter and data as a DirectorsDataModel and reports a
 * follow click. Any other kind reads them as an OrderHistoryAdapter and an OrderHistoryDataModel
 * and reports an order click.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.data.model.activity.DirectorsDataModel;
import com.privodor.app.data.model.subscription.OrderHistoryDataModel;

import java.util.Objects;

public final class ActionClickListener8 implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final Object data;
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                DirectorsAdapter adapter = (DirectorsAdapter) this.owner;
                DirectorsDataModel director = (DirectorsDataModel) this.data;
                // The position is the one given at construction, not read from the view when it is
                // clicked.
                int position = this.position;
                // followEnabled is read at click time, so a change to the adapter's flag after
                // binding still reaches the listener.
                adapter.listener.onFollowClick(director.getPerson(),position,adapter.followEnabled);
                break;
            }
            default: {
                OrderHistoryAdapter adapter = (OrderHistoryAdapter) this.owner;
                OrderHistoryDataModel orderHistoryDataModel = (OrderHistoryDataModel) this.data;
                int position = this.position;
                Objects.requireNonNull(adapter);
                adapter.listener.onOrderClick(orderHistoryDataModel.getInvoice_id(),position);
                break;
            }
        }
    }

    public ActionClickListener8(RecyclerView.Adapter adapter, Object data, int position, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.data = data;
        this.position = position;
    }
}
