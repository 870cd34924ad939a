/*
 * Flips the existing-subscription flag of the tapped service row, redraws that row and hands the
 * whole list to the adapter's callback.
 */
package app.discover.ui;

import android.view.View;

import com.privodor.app.data.model.search.ott.OttServiceData;

import app.async.ViewHolderUtils;

public final class OttSubscriptionClickListener implements View.OnClickListener {
    public final OttServiceAdapter adapter;

    @Override
    public final void onClick(View view) {
        // The position is resolved from the tapped view at click time rather than stored when the
        // listener is built.
        int position = ViewHolderUtils.getPosition(view);
        OttServiceData item = adapter.items.get(position);
        adapter.items.get(position).setExisting_subscription(!item.isExisting_subscription());
        adapter.notifyItemChanged(position);
        OttServiceAdapter adapter = this.adapter;
        // The full list is passed, not just the changed item, with true as the second argument.
        adapter.callback.onSubscriptionChanged(adapter.items, true);
    }

    public OttSubscriptionClickListener(OttServiceAdapter adapter) {
        this.adapter = adapter;
    }
}
