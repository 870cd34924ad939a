/*
 * Shows bundle subscriptions as a list, one row per bundle with its name and discounted cost.
 * onCreateViewHolder inflates the row layout and keeps its two text views in a holder, and
 * onBindViewHolder fills them from the bundle at the same position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.subscription.BundleSubscriptionData;

import java.util.ArrayList;
import java.util.List;

public final class ComboPackageAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * This field is public and is assigned from outside. While it is null, getItemCount reports
     * zero rows and nothing is bound.
     */
    public List<BundleSubscriptionData> bundles;

    public final class ComboPackageViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText, priceText;

        public ComboPackageViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.txt_name);
            priceText = view.findViewById(R.id.txt_price);
        }
    }

    public ComboPackageAdapter(Context context) {
        this.context = context;
        new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View modelViewItem = LayoutInflater.from(context).inflate(R.layout.comobo_pakage_list_item, parent, false);
        return new ComboPackageViewHolder(modelViewItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ComboPackageViewHolder bundleViewHolder = (ComboPackageViewHolder)holder;
        BundleSubscriptionData bundle = bundles.get(position);
        bundleViewHolder.nameText.setText(bundle.bundle_name);
        // String.valueOf turns the cost into text, since setText given an int would look up a
        // string resource instead.
        bundleViewHolder.priceText.setText(String.valueOf(bundle.cost_after_discount));

    }

    @Override
    public int getItemCount() {
        return bundles == null ? 0 : bundles.size();
    }
}
