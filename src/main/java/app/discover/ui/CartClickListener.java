/*
 * Forwards a buy-button tap to the adapter's listener with the uuid of the bundle at the stored
 * position. The bundle is read from the adapter's list at click time, not at bind time.
 */
package app.discover.ui;

import android.view.View;

public final class CartClickListener implements View.OnClickListener {
    public final BundleSubscriptionAdapter adapter;
    public final int position;

    public CartClickListener(BundleSubscriptionAdapter bundleSubscriptionAdapter, int i) {
        this.adapter = bundleSubscriptionAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onOrderClick(this.adapter.bundles.get(this.position).getUuid(), this.position);
    }
}
