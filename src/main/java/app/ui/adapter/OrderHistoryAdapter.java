/*
 * Shows a user's order history in a RecyclerView where each entry is either an ad row (view type
 * 0, when isAds() is true) or an order row (view type 1). setItems swaps in the caller's list and
 * refreshes everything. Binding an ad row sends a new banner request. Binding an order row fills
 * the dates, order number, title and price from the model and wires the view button to
 * ActionClickListener8 with the model and position. Formatting errors on an order row are caught
 * and logged.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import app.support.AppContext;
import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.subscription.OrderHistoryDataModel;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class OrderHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    /**
     * Callback for an order row action, given the order's invoice id and adapter position.
     */
    public interface ItemActionListener {
        void onOrderClick(String invoiceId, int position);
    }

    public ItemActionListener listener;
    public List<OrderHistoryDataModel> items;

    /**
     * Initializes the adapter
     *
     * @param context context where the adapter is set
     */
    public OrderHistoryAdapter(Context context, ItemActionListener listener) {
        this.context = context;
        // Starts with an empty list so getItemCount and getItemViewType work before setItems is
        // called.
        this.items = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * set the received list to adapter
     */
    public final void setItems(List<OrderHistoryDataModel> items) {
        // Keeps a reference to the caller's list, not a copy; later changes the caller makes
        // appear only after another notify call, and a null list makes getItemCount throw.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * view holder class
     */
    public static final class OrderViewHolder extends RecyclerView.ViewHolder {
        public CustomTextView date, orderNumber, price, name, expiryDate;
        public ImageView poster;
        public AppCompatButton viewButton;

        public OrderViewHolder(@NonNull View view) {
            super(view);
            poster = view.findViewById(R.id.img_poster);
            name = view.findViewById(R.id.txt_name);
            viewButton = view.findViewById(R.id.btn_view);
            date = view.findViewById(R.id.txt_date);
            orderNumber = view.findViewById(R.id.txt_order_number);
            price = view.findViewById(R.id.txt_price);
            expiryDate = view.findViewById(R.id.txt_expiry_date);
        }
    }

    /*
     * AdView holders
     * */
    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public AdView adView;

        /*
         * Initializes the views for items
         * */
        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            adView = itemView.findViewById(R.id.medium_ad);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding does nothing while the list is empty.
        if (items.size() > 0) {
            OrderHistoryDataModel model = items.get(position);
            switch (holder.getItemViewType()) {
                case 0:
                    AdViewHolder adViewHolder = (AdViewHolder) holder;
                    // A fresh ad request is built on every bind, so an ad row loads again each
                    // time it is rebound.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adViewHolder.adView.loadAd(adRequest);
                    adViewHolder.adView.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
                    // Expiry dates are parsed as year-month-day and shown as day, short month name
                    // and year, using the device locale for month names.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
                    SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd\nMMM", Locale.getDefault());
                    // Apart from an expiry date that does not parse, any exception below stops the
                    // rest of this row's fields from being set. The view button's listener is still
                    // attached afterwards.
                    try {
                        if (model.getInvoice_date() != null) {
                            orderViewHolder.date.setText(model.getInvoice_date());
                        } else {
                            orderViewHolder.date.setText("");
                        }

                        if (model.getExpiry_date() != null) {
                            try {
                                Date d = dateFormat.parse(model.getExpiry_date());
                                String dat = dateFormat1.format(d);
                                // "valid till" on one line, the reformatted date on the next.
                                orderViewHolder.expiryDate.setText("valid till\n" + dat);
                            } catch (ParseException pe) {
                                pe.printStackTrace();
                                orderViewHolder.expiryDate.setText("");
                            }
                        } else {
                            orderViewHolder.expiryDate.setText("");
                        }
                        // The order number is the last dash-separated part of the invoice id, so
                        // "ORD-A-457" shows " 457" with a leading space; an id with no dash is
                        // shown whole.
                        String[] part = model.getInvoice_id().split("-");
                        orderViewHolder.orderNumber.setText(String.format(" %s", part[part.length - 1]));

                        // Orders with several coupons show the platform plus a count: 3 coupons on
                        // platform "X" read "X+2 more".
                        if (model.getTotal_coupons() > 1) {
                            orderViewHolder.name.setText(model.getPlatform_name() + "+" + (model.getTotal_coupons() - 1) + " more");
                        } else {
                            orderViewHolder.name.setText(model.getPlatform_name());
                        }
                        Glide.with(context).load(model.getPlatform_logo()).into(orderViewHolder.poster);

                        // Points are appended only when non-zero; an amount of 199.9 with 50
                        // points and a currency mapped to "$" gives "$ 199/- + 50 pts", since the
                        // int cast truncates, and a currency with no symbol entry prints "null".
                        if (model.getOverall_frenzi_points() != 0) {
                            orderViewHolder.price.setText(String.format(Locale.getDefault(), "%s %s/- + %s pts",
                                    ((Map) new AppContext().currencySymbols).get(model.getCurrency()),
                                    (int) model.getPurchase_amount(),
                                    model.getOverall_frenzi_points()
                            ));
                        } else {
                            orderViewHolder.price.setText(String.format(Locale.getDefault(), "%s %s/-",
                                    ((Map) new AppContext().currencySymbols).get(model.getCurrency()),
                                    (int) model.getPurchase_amount()
                            ));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    orderViewHolder.viewButton.setOnClickListener(new ActionClickListener8(this, model, position, 1));
                    break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 inflates the medium ad layout; every other type gets the order row layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.medium_ad_layout, parent, false);
            return new AdViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.order_history_list_item, parent, false);
            return new OrderViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Ad entries map to type 0 and all others to 1, matching the cases in onBindViewHolder.
        return !items.get(position).isAds() ? 1 : 0;
    }
}
