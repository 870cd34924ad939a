/*
 * Shows bundle subscriptions as rows in a RecyclerView, using the order history row layout.
 * onCreateViewHolder inflates that layout, and the holder looks up its views by id.
 * onBindViewHolder fills the logo, price and name from the bundle at the given position and sets
 * up the buy button. It also hides the order-number, date and expiry views, which this list leaves
 * unused. The bundle list starts empty and is public; the adapter has no setter that notifies it
 * of changes. A tap on an available bundle reaches the shared listener through CartClickListener,
 * with the bundle's position.
 */
package app.discover.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.subscription.BundleSubscriptionData;
import com.privodor.app.ui.custview.CustomTextView;

import app.support.AppContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui.adapter.OrderHistoryAdapter;

public final class BundleSubscriptionAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Backing list for the rows. getItemCount returns its size, and CartClickListener reads it by
     * position when a button is tapped.
     */
    public List<BundleSubscriptionData> bundles;
    /**
     * Its onOrderClick receives the bundle uuid and the row position from CartClickListener.
     */
    public OrderHistoryAdapter.ItemActionListener listener;

    /**
     * Holds the row's child views, looked up once by id when the row is inflated.
     */
    public static final class BundleViewHolder extends RecyclerView.ViewHolder {
        public AppCompatButton buyButton;
        public CustomTextView dateText;
        public CustomTextView expiryText;
        public LinearLayout orderRow;
        public ImageView posterImage;
        public CustomTextView priceText;
        public CustomTextView nameText;

        public BundleViewHolder(View view) {
            super(view);
            buyButton = (AppCompatButton) view.findViewById(R.id.btn_view);
            expiryText = (CustomTextView) view.findViewById(R.id.txt_expiry_date);
            priceText = (CustomTextView) view.findViewById(R.id.txt_price);
            posterImage = (ImageView) view.findViewById(R.id.img_poster);
            dateText = (CustomTextView) view.findViewById(R.id.txt_date);
            nameText = (CustomTextView) view.findViewById(R.id.txt_name);
            orderRow = (LinearLayout) view.findViewById(R.id.rl_order_no);
        }
    }

    public BundleSubscriptionAdapter(Context context, OrderHistoryAdapter.ItemActionListener listener) {
        this.context = context;
        this.bundles = new ArrayList();
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BundleViewHolder bundleViewHolder = (BundleViewHolder) holder;
        // With an empty list nothing is bound, but the three views at the end are still hidden.
        if (this.bundles.size() > 0) {
            BundleSubscriptionData bundle = this.bundles.get(position);
            // Any exception while loading or filling the row is printed and not rethrown. The
            // recycled row then keeps whatever it showed before.
            try {
                Glide.with(this.context)
                        .load(bundle.getPlatform_logo())
                        .into(bundleViewHolder.posterImage);
                // The currency code maps to a prefix; a code not in the table shows as itself.
                // The price follows with no space.
                String currency = (String) ((Map) new AppContext().currencySymbols).get(bundle.getCurrency());
                StringBuilder sb = new StringBuilder();
                sb.append(currency);
                sb.append(bundle.getPrice());
                bundleViewHolder.priceText.setText(sb.toString());
                bundleViewHolder.priceText.setTextColor(this.context.getResources().getColor(R.color.color_fair));
                bundleViewHolder.nameText.setText(bundle.getPlatform_name());
                // Available bundles get a click handler that carries this position. Sold-out
                // bundles have their handler removed, so a recycled row cannot keep a previous
                // bundle's handler.
                if (!bundle.isSold_out()) {
                    bundleViewHolder.buyButton.setText("add to cart");
                    bundleViewHolder.buyButton.setOnClickListener(new CartClickListener(this, position));
                } else {
                    bundleViewHolder.buyButton.setText("sold out");
                    bundleViewHolder.buyButton.setOnClickListener(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // INVISIBLE keeps the space these views take in the layout, unlike GONE.
        bundleViewHolder.orderRow.setVisibility(View.INVISIBLE);
        bundleViewHolder.dateText.setVisibility(View.INVISIBLE);
        bundleViewHolder.expiryText.setVisibility(View.INVISIBLE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        return new BundleViewHolder(LayoutInflater.from(this.context).inflate(R.layout.order_history_list_item, parent, false));
    }

    @Override
    public final int getItemCount() {
        return this.bundles.size();
    }
}
