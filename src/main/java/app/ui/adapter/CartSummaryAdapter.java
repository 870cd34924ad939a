/*
 * Shows cart entries as RecyclerView rows, each with a name and image, a quantity, a discounted
 * total, the original price, points and purchase-limit text. The `carts` list starts empty and is
 * filled from outside. `getItemCount` reads its size, and `onBindViewHolder` fills a
 * `CartViewHolder` from the entry at the given position. Each bind also attaches three click
 * listeners to the add, minus and minus-layout controls. Each control is tagged with the position,
 * and each listener gets this adapter and the holder. The `CartListener` passed in at construction
 * is kept in a public field.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.subscription.CartSummaryModel;
import com.privodor.app.ui.custview.CustomButtonView;
import com.privodor.app.ui.custview.CustomTextView;

import app.metrics.PerfComponentFactory;
import app.support.AppContext;

import java.util.ArrayList;
import java.util.Map;

public final class CartSummaryAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Created empty in the constructor. `getItemCount` calls `size()` on it directly, so it must
     * not be set to null.
     */
    public ArrayList<CartSummaryModel> carts;
    public DealsAdapter.CartListener listener;

    public CartSummaryAdapter(Context context, DealsAdapter.CartListener cartListener) {
        this.context = context;
        this.listener = cartListener;
        carts = new ArrayList<>();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and `false` takes layout params from the RecyclerView without
        // attaching the view, since RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_selected_list_item, parent, false);
        return new CartViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CartViewHolder cartViewHolder = (CartViewHolder) holder;
        // With an empty list no fields are filled, but the listeners below are still attached.
        if (carts != null && carts.size() > 0) {
            CartSummaryModel model = carts.get(position);
            // The section "single", in any letter case, shows the platform name and loads its logo
            // through Glide. Any other section shows the bundle name with a fixed drawable.
            if(model.getSection().equalsIgnoreCase("single")){
                cartViewHolder.platformNameText.setText(model.getBundleSubscriptionData().getPlatform_name());
                Glide.with(context )
                        .load(model.getBundleSubscriptionData().getPlatform_logo())
                        .into(cartViewHolder.platformImage);
            }else {
                cartViewHolder.platformNameText.setText(model.getBundleSubscriptionData().getBundle_name());
                cartViewHolder.platformImage.setImageResource(R.drawable.dummy_ott_deals_icon);
            }
            // The model quantity is cast to int and kept on the holder, so any fractional part is
            // dropped, e.g. 2.7 becomes 2.
            cartViewHolder.quantity=(int)model.getBundleSubscriptionData().getQuantity();
            String count = ""+cartViewHolder.quantity;
            cartViewHolder.itemCountText.setText(count);

            // The discount and price layouts show only for a discount above zero, but the percent
            // text is set either way.
            if(model.getBundleSubscriptionData().getDiscount()>0){
                cartViewHolder.discountLayout.setVisibility(View.VISIBLE);
                cartViewHolder.priceLayout.setVisibility(View.VISIBLE);
            }else {
                cartViewHolder.discountLayout.setVisibility(View.GONE);
                cartViewHolder.priceLayout.setVisibility(View.GONE);
            }
            cartViewHolder.discountPercentText.setText(""+model.getBundleSubscriptionData().getDiscount()+"%");
            float quantity = cartViewHolder.quantity;
            // The unit price is reduced by the discount percent and then multiplied by quantity.
            // For example, price 200 with discount 25 gives 200 - 200*25/100 = 150, and quantity 3
            // gives 450.
            float price = model.getBundleSubscriptionData().getPrice()-
                    (model.getBundleSubscriptionData().getPrice()*model.getBundleSubscriptionData().getDiscount()/100);
            float finalPrice = price*quantity;

            // The currency symbol is looked up by the model's currency code in a map from a new
            // `AppContext`. A code missing from the map gives null, which string concatenation
            // turns into "null ". The total is cast to int, so 449.5 becomes 449, and is passed
            // with the suffix "/-" for `amountText`.
            PerfComponentFactory.appendAndSetText(new StringBuilder().append("").append((String) ((Map) new AppContext().currencySymbols).get(model.getBundleSubscriptionData().getCurrency())+" "), (int) finalPrice, "/-", cartViewHolder.amountText);

            // Uses the same symbol lookup for the undiscounted unit price, truncated to int.
            PerfComponentFactory.appendAndSetText(new StringBuilder().append("").append((String) ((Map) new AppContext().currencySymbols).get(model.getBundleSubscriptionData().getCurrency())+" "), (int) model.getBundleSubscriptionData().getPrice(), "/-", cartViewHolder.originalPriceText);

            PerfComponentFactory.appendAndSetText(new StringBuilder().append(""), (int) model.getBundleSubscriptionData().getFrenzi_points(), " points", cartViewHolder.pointsText);

            // Every bind hides the quantity layout and shows the add/minus controls. The limit
            // text is filled as "(used/max)" but stays hidden, while the "used X out of Y" text is
            // visible.
            cartViewHolder.quantityLayout.setVisibility(View.GONE);
            cartViewHolder.addMinusLayout.setVisibility(View.VISIBLE);
            cartViewHolder.maxLimitText.setVisibility(View.GONE);
            cartViewHolder.exhaustText.setVisibility(View.VISIBLE);
            cartViewHolder.maxLimitText.setText("("+model.getBundleSubscriptionData().getTotal_purchases()+
                    "/"+model.getBundleSubscriptionData().getMax_limit()+")");
            cartViewHolder.exhaustText.setText("You have used "+model.getBundleSubscriptionData().getTotal_purchases()+
                    " out of "+model.getBundleSubscriptionData().getMax_limit()+" coupons");
            // At quantity 2 or more, `minusButton` is hidden and `minusButtonLayout` shown; at 0
            // or 1 it is the reverse. The two carry different listeners, so the quantity decides
            // which handler a tap on minus reaches.
            if(cartViewHolder.quantity>=2){
                cartViewHolder.minusButton.setVisibility(View.GONE);
                cartViewHolder.minusButtonLayout.setVisibility(View.VISIBLE);

            }else {
                cartViewHolder.minusButton.setVisibility(View.VISIBLE);
                cartViewHolder.minusButtonLayout.setVisibility(View.GONE);
            }

            // Add becomes invisible, keeping its space, only when the quantity equals exactly
            // max_limit minus total_purchases. For example, max 5 with 2 used hides it at quantity
            // 3.
            if(cartViewHolder.quantity==model.getBundleSubscriptionData().getMax_limit()-model.getBundleSubscriptionData().getTotal_purchases()){
                cartViewHolder.addButton.setVisibility(View.INVISIBLE);
            }else {
                cartViewHolder.addButton.setVisibility(View.VISIBLE);
            }
        }
        // The tags and listeners are set again on every bind, so a recycled holder always carries
        // its current position.
        cartViewHolder.addButton.setTag(Integer.valueOf(position));
        cartViewHolder.addButton.setOnClickListener(new BundleQuantityClickListener(this,cartViewHolder));

        cartViewHolder.minusButton.setTag(Integer.valueOf(position));
        cartViewHolder.minusButton.setOnClickListener(new QuantityClickListener(this,cartViewHolder));

        cartViewHolder.minusButtonLayout.setTag(Integer.valueOf(position));
        cartViewHolder.minusButtonLayout.setOnClickListener(new BundleQuantityDecreaseClickListener(this,cartViewHolder));
    }

    @Override
    public final int getItemCount() {
        return carts.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to the adapter. The `quantity`
     * field holds the quantity of the model bound last.
     */
    public final class CartViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout addButton, minusButton, minusButtonLayout;
        public TextView itemCountText;
        public RelativeLayout discountLayout, priceLayout;
        public LinearLayout addMinusLayout, quantityLayout;
        public CardView quantityCard;
        public CustomTextView maxLimitText, exhaustText;
        public CustomTextView platformNameText, originalPriceText, amountText, discountPercentText,
                pointsText;
        public View separatorLine;
        public ImageView platformImage;
        public int quantity = 0;

        public CartViewHolder(@NonNull View view) {
            super(view);
            CustomButtonView addCoupon = view.findViewById(R.id.btn_add);
            exhaustText = view.findViewById(R.id.txt_exhaust);
            addMinusLayout = view.findViewById(R.id.ll_for_add_minus);
            quantityLayout = view.findViewById(R.id.ll_for_quantity);
            maxLimitText = view.findViewById(R.id.txt_maxlimit);
            CustomButtonView removeCoupon = view.findViewById(R.id.btn_remove);
            quantityCard = view.findViewById(R.id.rl_quantity_count);
            addButton = view.findViewById(R.id.img_add);
            minusButton = view.findViewById(R.id.img_minus);
            itemCountText = view.findViewById(R.id.item_count);
            minusButtonLayout = view.findViewById(R.id.img_minus_btn);
            platformNameText = view.findViewById(R.id.txt_plaform_name);
            platformImage = view.findViewById(R.id.img_platform);
            amountText = view.findViewById(R.id.txt_amount);
            discountPercentText = view.findViewById(R.id.txt_discount_per);
            originalPriceText = view.findViewById(R.id.txt_original_price);
            separatorLine = view.findViewById(R.id.v_comob_recycler_line);
            discountLayout = view.findViewById(R.id.rl_discount);
            priceLayout = view.findViewById(R.id.rlPrice);
            pointsText =view.findViewById(R.id.txt_points);
        }

    }


}
