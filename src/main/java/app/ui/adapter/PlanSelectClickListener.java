/*
 * Handles a tap on a plan row of TagFilterAdapter4. It stores the tapped row as the selected
 * position, rebinds all rows, and reports the plan's type and name to the adapter's listener. The
 * item at that position is cast to PlanModel, so the adapter's items must hold PlanModel entries.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.data.model.subscription.PlanModel;

public final class PlanSelectClickListener implements View.OnClickListener {
    public final TagFilterAdapter4.TagViewHolder holder;
    public final TagFilterAdapter4 adapter;

    public PlanSelectClickListener(TagFilterAdapter4 adapter, TagFilterAdapter4.TagViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // During a pending layout this is -1, so the tap is ignored.
        int adapterPosition = this.holder.getAbsoluteAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // The selection is written before the rebind, so every refreshed row compares against the
        // new position.
        this.adapter.selectedPosition = adapterPosition;
        this.adapter.notifyDataSetChanged();
        final TagFilterAdapter4 planAdapter = this.adapter;
        planAdapter.listener.onFilterSelected(((PlanModel) planAdapter.items.get(adapterPosition)).getPlan_type(), ((PlanModel) planAdapter.items.get(adapterPosition)).getPlan_name());
    }
}
