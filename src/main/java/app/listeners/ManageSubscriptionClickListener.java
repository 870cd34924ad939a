/*
 * Opens the manage-subscription screen for the order shown in the fragment.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.OrderCompleteFragment;

import navigation.NavigationHelper;

public final class ManageSubscriptionClickListener implements View.OnClickListener {
  public final OrderCompleteFragment fragment;

  public ManageSubscriptionClickListener(OrderCompleteFragment fragment) { this.fragment = fragment; }

  @Override
  public void onClick(View view) {
    Bundle bundle = new Bundle();
    // The invoice id is read when the click happens, not when the listener is built, so it
    // reflects any later change to the fragment.
    bundle.putString("invoice_id", fragment.invoiceId);
    NavigationHelper.findNavController(view).navigate(R.id.nav_action_manage_subscription, bundle, null);
  }
}
