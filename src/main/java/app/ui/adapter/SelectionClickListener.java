/*
 * Marks the tapped row as the adapter's selected position and redraws every row.
 */
package app.ui.adapter;

import android.view.View;

public final class SelectionClickListener implements View.OnClickListener {
    public final TransactionPointsAdapter adapter;
    public final int position;

    public SelectionClickListener(TransactionPointsAdapter transactionPointsAdapter, int position) {
        this.adapter = transactionPointsAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TransactionPointsAdapter transactionPointsAdapter = this.adapter;
        transactionPointsAdapter.selectedPosition = this.position;
        // A full refresh rebinds the previously selected row as well as the new one, so both can
        // update their selection look.
        transactionPointsAdapter.notifyDataSetChanged();
    }
}
