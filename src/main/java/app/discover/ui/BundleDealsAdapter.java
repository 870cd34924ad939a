/*
 * Shows bundle subscription deals as RecyclerView rows, one row per BundleSubscriptionData, each
 * inflated from the deals_list_from_sheet layout. The deals list starts empty and is filled from
 * outside through the public field, and getItemCount reads its size. Each bind writes the platform
 * name and logo, a struck-through discounted cost, a points-plus-price line and an optional remark
 * about how much can be paid in points. It then attaches a BundleClickListener that carries this
 * adapter and the bound deal.
 */
package app.discover.ui;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.subscription.BundleSubscriptionData;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

import app.support.AppContext;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public final class BundleDealsAdapter extends RecyclerView.Adapter<BundleDealsAdapter.DealViewHolder> {
    public Context context;
    public BottomSheetDialog bottomSheet;
    /**
     * Rows are bound by indexing this list with the adapter position, so its size is the row
     * count.
     */
    public ArrayList<BundleSubscriptionData> deals;

    public BundleDealsAdapter(Context context, BottomSheetDialog bottomSheet) {
        this.context = context;
        this.bottomSheet = bottomSheet;
        this.deals = new ArrayList<>();
    }

    @NonNull
    @Override
    public DealViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.deals_list_from_sheet, parent, false);
        return new DealViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DealViewHolder holder, int position) {
        // Guards the get() below. When it returns early, the holder keeps whatever text it showed
        // before.
        if (deals == null || deals.size() <= 0) {
            return;
        }
        BundleSubscriptionData deal = deals.get(position);
        holder.platformName.setText(deal.getPlatform_name());
        // The strike-through flag is OR'ed onto the existing paint flags so other flags survive.
        // The cost is cut to an int, so 199.9 shows as "199/-". The symbol comes from the
        // currencySymbols lookup in a new AppContext, keyed by the deal's currency.
        if (deal.getCurrency() != null) {
            holder.mainPrice.setPaintFlags(holder.mainPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.mainPrice.setText(new AppContext().currencySymbols.get(deal.getCurrency()) + " " + (int) deal.getCost_after_discount() + "/-");
        } else {
            holder.mainPrice.setText("");
        }
        Glide.with(context).load(deal.getPlatform_logo()).into(holder.platformLogo);
        // Points count only when their int part is positive. The price left to pay is price minus
        // points times rate, cut to an int. For example, price 500 and 200 points at rate 1.5
        // gives 500 - 300 = 200, shown as "200 points + " and then the symbol and 200. If the
        // points cover the whole price (result 0 or less), only "N points" shows, and the
        // discounted cost takes the price slot.
        if ((int) deal.getFrenzi_points() > 0) {
            int priceAfterPoints = (int) (deal.getPrice() - deal.getFrenzi_points() * deal.getFrenzi_points_rate());
            if (priceAfterPoints > 0) {
                holder.totalPointsText.setText("" + (int) deal.getFrenzi_points() + " points + ");
                holder.originalPrice.setText(new AppContext().currencySymbols.get(deal.getCurrency()) + " " + priceAfterPoints);
            } else {
                holder.totalPointsText.setText("" + (int) deal.getFrenzi_points() + " points");
                holder.originalPrice.setText(new AppContext().currencySymbols.get(deal.getCurrency()) + " " + (int) deal.getCost_after_discount() + "/-");
            }
        } else {
            holder.totalPointsText.setText("");
            holder.originalPrice.setText("");
        }
        // The remark percentage is the points value divided by the discounted cost, times 100, cut
        // to an int. For example, 200 points at rate 1.5 against a cost of 400 gives 300 / 400,
        // which is 75, so the text reads "*Maximum 75 can be redeemed via points.". A cost of 0 or
        // less yields 0, which hides the remark and avoids dividing by zero.
        float priceViaPoints = deal.getFrenzi_points() * deal.getFrenzi_points_rate();
        int percentageOfPriceViaPoint = deal.getCost_after_discount() > 0 ? (int) ((priceViaPoints / deal.getCost_after_discount()) * 100f) : 0;
        if (percentageOfPriceViaPoint > 0) {
            holder.remarkText.setText(String.format("*Maximum %d can be redeemed via points.", percentageOfPriceViaPoint));
            holder.remarkText.setVisibility(View.VISIBLE);
        } else {
            holder.remarkText.setVisibility(View.GONE);
        }
        // A new listener is made on every bind and holds the deal object itself, not its position.
        holder.viewButton.setOnClickListener(new BundleClickListener(this, deal));
    }

    @Override
    public int getItemCount() {
        return deals.size();
    }

    /**
     * Looks up every row view once per inflated row, so binds only set values.
     */
    public final class DealViewHolder extends RecyclerView.ViewHolder {
        public CustomCircularImageView platformLogo;
        public CustomTextView platformName, remarkText, totalPointsText, originalPrice, mainPrice;
        public AppCompatButton viewButton;

        public DealViewHolder(@NonNull View itemView) {
            super(itemView);

            platformLogo = itemView.findViewById(R.id.img_platform);
            platformName = itemView.findViewById(R.id.txt_platform_name);
            remarkText = itemView.findViewById(R.id.txt_remark);
            totalPointsText = itemView.findViewById(R.id.txt_total_points);
            originalPrice = itemView.findViewById(R.id.txt_original_price);
            mainPrice = itemView.findViewById(R.id.txt_main_price);
            viewButton = itemView.findViewById(R.id.btn_view);

            // Starts hidden. onBindViewHolder shows it only when the points percentage is above
            // zero.
            remarkText.setVisibility(View.GONE);
        }
    }
}
