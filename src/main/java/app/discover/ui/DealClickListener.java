/*
 * Opens the deal detail screen when a row from PlatformAdapter is clicked. The listener holds the
 * adapter and a fixed index, and at click time reads the item at that index from adapter.items. It
 * packs the item as a serializable "model", the adapter title as "my_points" and the item's
 * category. It then navigates to nav_deals_detail with slide animations.
 */
package app.discover.ui;

import android.os.Bundle;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.data.model.subscription.BundleSubscriptionData;

import androidx.navigation.NavOptions;

import navigation.NavigationHelper;

public final class DealClickListener implements View.OnClickListener {
    public final PlatformAdapter adapter;
    /**
     * Fixed when the listener is built. The click reads whatever sits at this index in
     * adapter.items at that moment.
     */
    public final int position;

    public DealClickListener(PlatformAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        PlatformAdapter adapter = this.adapter;
        BundleSubscriptionData data = adapter.items.get(this.position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", data);
        // Concatenating with "" turns a null title into the text "null" instead of failing.
        bundle.putString("my_points", "" + adapter.title);
        bundle.putString("category", data.getCategory());
        // Slide animations are set for enter, exit and pop-exit. Pop-enter is 0, meaning no
        // animation.
        NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right).setExitAnim(R.anim.slide_in).setPopEnterAnim(0)
                .setPopExitAnim(R.anim.slide_out1).build();
        NavigationHelper.findNavController(v).navigate(R.id.nav_deals_detail, bundle, navOptions);
    }
}
