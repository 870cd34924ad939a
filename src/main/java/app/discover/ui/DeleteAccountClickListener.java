/*
 * Click handler for one delete-reason row: it sends its fixed position to the adapter's listener,
 * then redraws that row.
 */
package app.discover.ui;

import android.view.View;

import com.privodor.app.ui.activity.deleteaccount.DeleteAccountActivity;

public final class DeleteAccountClickListener implements View.OnClickListener {
    public final DeleteReasonAdapter adapter;
    public final int position;

    public DeleteAccountClickListener(DeleteReasonAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v){
        DeleteReasonAdapter.OnReasonSelectedListener selectedListener = adapter.listener;
        ((DeleteAccountActivity) selectedListener).selectReason(position);
        adapter.notifyItemChanged(position);
    }
}
