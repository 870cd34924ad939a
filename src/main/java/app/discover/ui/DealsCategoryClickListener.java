/*
 * Handles the more button on a deal category row by switching the deals screen to that category.
 * It finds the category's position in the fragment's tab list and marks that tab as selected. It
 * then asks the fragment to show the category.
 */
package app.discover.ui;

import android.view.View;

import com.privodor.app.data.model.subscription.DealsCategoryModel;
import com.privodor.app.ui.fragment.DealsFragment;
import app.ui.adapter.DealsCategoryTagAdapter;

public final class DealsCategoryClickListener implements View.OnClickListener {
    public final DealsCategoryAdapter adapter;
    public final DealsCategoryModel category;
    @Override
    public final void onClick(View view) {
        DealsCategoryAdapter.DealsListener dealsListener = this.adapter.listener;
        String uuid = this.category.getUuid();
        String title = this.category.getTitle();
        DealsFragment dealsFragment = (DealsFragment) dealsListener;
        // Nothing happens until the fragment has its category tab adapter.
        if (dealsFragment.categoryAdapter != null) {
            int i = 0;
            int i2 = 0;
            // find the tab position of the clicked category
            while (true) {
                // Categories are matched by uuid. If none matches, i stays 0 and the first tab is
                // selected; for example, a uuid absent from three tabs selects position 0.
                if (i2 >= dealsFragment.categories.size()) {
                    break;
                } else if (dealsFragment.categories.get(i2).getUuid().equals(uuid)) {
                    i = i2;
                    break;
                } else {
                    i2++;
                }
            }
            DealsCategoryTagAdapter tagFilterAdapter5 = dealsFragment.categoryAdapter;
            tagFilterAdapter5.selectedPosition = i;
            tagFilterAdapter5.notifyDataSetChanged();
            ((DealsFragment) tagFilterAdapter5.callback).selectCategory(uuid, title);
        }
    }
    public DealsCategoryClickListener(DealsCategoryAdapter adapter, DealsCategoryModel category) {
        this.adapter = adapter;
        this.category = category;
    }
}
