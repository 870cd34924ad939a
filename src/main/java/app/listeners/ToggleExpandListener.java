/*
 * Expands or collapses the order-complete option list on each click, using the fragment's isLoaded
 * flag as the expanded state.
 */
package app.listeners;

import android.view.View;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.OrderCompleteFragment;

public final class ToggleExpandListener implements View.OnClickListener {
    public final OrderCompleteFragment fragment;

    public ToggleExpandListener(OrderCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // true means expanded: a click hides the list and shows the add icon. false means
        // collapsed: a click shows the list with the minus icon.
        if (this.fragment.isLoaded) {
            this.fragment.isLoaded = false;
            this.fragment.binding.optionList.setVisibility(View.GONE);
            this.fragment.binding.leadingIcon.setImageResource(R.drawable.ic_baseline_add_24);
        } else {
            this.fragment.isLoaded = true;
            this.fragment.binding.optionList.setVisibility(View.VISIBLE);
            this.fragment.binding.leadingIcon.setImageResource(R.drawable.ic_baseline_minus_24);
        }
    }
}
