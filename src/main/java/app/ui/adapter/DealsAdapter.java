/*
 * Shows a list of BundleSubscriptionData in a RecyclerView, using an ad card for rows flagged as
 * ads and a deal card for the rest. onBindViewHolder fills each deal card with price, points, plan
 * and limit text. It then picks which controls show from the sold-out and available flags and from
 * the card's quantity measured against the purchase limit. Click handlers change the holder's
 * quantity and the item's stored quantity, report each change through
 * CartListener.updateCartQuantity, and call notifyItemChanged so the row is bound again in its new
 * state. updateData swaps the whole list and the user's points, and the points are later passed on
 * to the detail screen.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.subscription.BundleSubscriptionData;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.android.gms.ads.AdRequest;
import app.async.ViewHolderUtils;
import app.metrics.PerfComponentFactory;
import navigation.NavigationHelper;
import app.support.AppContext;
import app.support.SnackbarHelper;
import app.text.TextColorHelper;
import app.widget.ButtonTintHelper;

/**
 * Uses two view types, 0 for ad rows and 1 for deal rows; getItemViewType, onCreateViewHolder and
 * onBindViewHolder all rely on these two values.
 */
public class DealsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty and is replaced by reference in updateData, so setQuantity and setIn_wishlist
     * calls here change objects in the caller's own list.
     */
    public List<BundleSubscriptionData> items;
    public Context context;
    /**
     * No constructor leaves this null. Its text decides whether the plan row shows and which
     * branch the first add handler takes.
     */
    public String categoryFilter;
    /**
     * Stays null until updateData runs; a null here becomes the string "null" in the detail
     * screen's bundle.
     */
    public String myPoints;

    /**
     * One flag for the whole adapter, not one per row. A bind with quantity above zero or an add
     * click sets it; a zero-quantity bind, a remove, or a minus down to zero clears it. Its value
     * therefore reflects whichever row last touched it.
     */
    public boolean cartModified = false;


    /**
     * Receives quantity changes, wishlist toggles and the cartModified flag. Only the
     * onCartChanged call at the end of a bind checks it for null.
     */
    public CartListener cartListener;

    /**
     * The filter is lower-cased with Locale.ROOT so the later contains("ott subscriptions") checks
     * ignore case. Settings opens the bundles screen with no category: a null filter is empty.
     */
    public DealsAdapter(Context context,CartListener cartListener,String categoryFilter) {
        this.context = context;
        this.cartListener = cartListener;
        items = new ArrayList<>();
        this.categoryFilter = categoryFilter == null ? "" : categoryFilter.toLowerCase(Locale.ROOT);
    }

    /**
     * Same setup as the first constructor, with the listener and filter arguments in the other
     * order.
     */
    public DealsAdapter(Context context,String categoryFilter,CartListener cartListener) {
        this.context = context;
        items = new ArrayList<>();
        this.categoryFilter = categoryFilter == null ? "" : categoryFilter.toLowerCase(Locale.ROOT);
        this.cartListener = cartListener;
    }

    /**
     * Same setup as the first constructor; the extra boolean argument is never stored.
     */
    public DealsAdapter(Context context,CartListener cartListener,String categoryFilter,boolean b) {
        this.context = context;
        this.cartListener = cartListener;
        items = new ArrayList<>();
        this.categoryFilter = categoryFilter == null ? "" : categoryFilter.toLowerCase(Locale.ROOT);

    }


    @Override
    public int getItemViewType(int position) {
        if(!items.get(position).isAds()){
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 0) {
            return new AdViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.medium_ad_layout, parent, false));
        }else {
            return new DealViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.single_deals_list_item, parent, false));
        }
    }

    /**
     * listData must not be null, because getItemCount calls size() on it. notifyDataSetChanged
     * rebinds every visible row, which also refreshes the points captured by the row click
     * handlers.
     */
    public void updateData(List<BundleSubscriptionData> listData,String myPoints) {
        this.items=listData;
        this.myPoints = myPoints;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Binding does nothing when the list is empty; otherwise position indexes items directly.
        if (items != null && items.size() > 0) {
            BundleSubscriptionData item = items.get(position);

            if (holder.getItemViewType() == 1) {
                DealViewHolder dealHolder = (DealViewHolder) holder;

                dealHolder.platformNameText.setText(item.getPlatform_name());

                // With a currency code, the main price is struck through and shows symbol + cost
                // after discount + "/-". A code missing from currencySymbols gives a null symbol,
                // which StringBuilder appends as the text "null".
                if(item.getCurrency()!=null){
                    dealHolder.mainPriceText.setPaintFlags(dealHolder.mainPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // The int cast drops any fraction, so a cost of 199.9 shows as 199.
                    PerfComponentFactory.appendAndSetText(new StringBuilder().append((String) ((Map) new AppContext().currencySymbols).get(item.getCurrency())), (int) item.getCost_after_discount(), "/-", dealHolder.mainPriceText);
                } else {
                    dealHolder.mainPriceText.setText("");
                }

                Glide.with(context).load(item.getPlatform_logo()).into(dealHolder.platformImage);

                // Shows purchases so far against the cap, for example "limit : 2/5".
                dealHolder.limitCountText.setText("limit : " + item.getTotal_purchases() + "/" + item.getMax_limit());

                // Entered only when points are at least 1 after truncation. Payable = price −
                // points × rate. For example, price 299 with 100 points at rate 0.5 gives 249 and
                // shows "100 points + " with symbol+249. With 600 points it gives −1, so the text
                // is "600 points" and the second field shows the cost after discount instead.
                if ((int) item.getFrenzi_points() > 0) {

                    int payablePrice = (int) ((item.getPrice()) - (item.getFrenzi_points() * item.getFrenzi_points_rate()));
                    if(payablePrice > 0){
                        PerfComponentFactory.appendAndSetText(new StringBuilder(""), (int) item.getFrenzi_points(), " points + ", dealHolder.totalPointsText);
                        dealHolder.originalPriceText.setText((String) ((Map) new AppContext().currencySymbols).get(item.getCurrency()) + "" +payablePrice);
                    }else {
                        PerfComponentFactory.appendAndSetText(new StringBuilder(""), (int) item.getFrenzi_points(), " points", dealHolder.totalPointsText);
                        PerfComponentFactory.appendAndSetText(new StringBuilder().append((String) ((Map) new AppContext().currencySymbols).get(item.getCurrency())), (int) item.getCost_after_discount(), "/-", dealHolder.originalPriceText);
                    }
                } else {
                    dealHolder.totalPointsText.setText("");
                    dealHolder.originalPriceText.setText("");
                }

                // Share of the discounted cost that the points cover, times 100 and truncated: 100
                // points × 0.5 ÷ cost 200 × 100 = 25, giving "redeem upto 25%…". A cost of zero or
                // less skips the division and gives 0, which clears the text.
                int remarkPercentage = item.getCost_after_discount() > 0 ? (int) (((item.getFrenzi_points() * item.getFrenzi_points_rate()) / item.getCost_after_discount()) * 100) : 0;
                if (remarkPercentage > 0)
                    dealHolder.remarkText.setText("redeem upto "+remarkPercentage + "% of your frenzi points.");
                else
                    dealHolder.remarkText.setText("");

                // Maps the four known plan codes to labels; any other code sets a null label. When
                // the plan type is null the label is not touched at all.
                if (items.get(position).getPlan_type() != null) {
                    String plan = null;

                    if (items.get(position).getPlan_type().equals("01_monthly")) {
                        plan = "monthly";
                    } else if (items.get(position).getPlan_type().equals("02_quaterly")) {
                        plan = "quarterly";
                    } else if (items.get(position).getPlan_type().equals("03_bi-annual")) {
                        plan = "half-yearly";
                    } else if (items.get(position).getPlan_type().equals("04_annual")) {
                        plan = "annual";
                    }
                    dealHolder.sortText.setText(plan);
                }


                // Holders are reused across positions, so the quantity is reloaded from the item
                // on every bind. If the read throws, the holder keeps the quantity left from its
                // previous item.
                try {
                    dealHolder.quantity = (int) items.get(position).getQuantity();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An item in the wishlist gets the selected colour and its own icon. Otherwise the
                // text is white and the icon is the add-circle drawable, both passed through the
                // same h_2.f call.
                if (item.isIn_wishlist()) {
                    TextColorHelper.setTextColor(context, R.color.selected_color_new, dealHolder.wishlistText);
                    android.support.v4.media.h_2.f(
                        context,
                        2131231793,
                        dealHolder.wishlistIcon
                    );
                } else {
                    TextColorHelper.setTextColor(context, R.color.white, dealHolder.wishlistText);
                    android.support.v4.media.h_2.f(
                        context,
                        R.drawable.ic_baseline_add_circle_24,
                        dealHolder.wishlistIcon
                    );
                }
                // The plan row shows only when the filter contains "ott subscriptions"; the empty
                // filter made from a null category hides it.
                if (categoryFilter != null && !categoryFilter.contains("ott subscriptions"))
                    dealHolder.sortByLayout.setVisibility(View.GONE);
                else
                    dealHolder.sortByLayout.setVisibility(View.VISIBLE);


                // The quantity card is disabled and made non-clickable on every bind, whichever
                // state branch follows.
                dealHolder.mainCard.setEnabled(false);
                dealHolder.mainCard.setClickable(false);

                // Three states are checked in order: sold out, then available, then neither. Sold
                // out keeps the wishlist control but hides both the quantity card and the
                // add-to-cart button.
                if (item.isSold_out()){
                    dealHolder.buttonsLayout.setVisibility(View.VISIBLE);
                    dealHolder.limitsLayout.setVisibility(View.VISIBLE);
                    dealHolder.noDataLayout.setVisibility(View.GONE);
                    dealHolder.mainCard.setVisibility(View.GONE);
                    dealHolder.wishlistLayout.setVisibility(View.VISIBLE);
                    dealHolder.addToCartButton.setVisibility(View.GONE);
                }else if (item.isIs_available()) {
                    dealHolder.buttonsLayout.setVisibility(View.VISIBLE);
                    dealHolder.limitsLayout.setVisibility(View.VISIBLE);
                    dealHolder.noDataLayout.setVisibility(View.GONE);
                    dealHolder.addToCartButton.setText("add to cart");

                    // When purchases equal the cap, the card shows a grey, disabled add-to-cart
                    // button instead of the quantity controls.
                    if (item.getTotal_purchases() == item.getMax_limit()) {
                        dealHolder.mainCard.setVisibility(View.GONE);
                        dealHolder.addToCartButton.setVisibility(View.VISIBLE);
                        ButtonTintHelper.setTint(context, R.color.greyColor, dealHolder.addToCartButton);
                        dealHolder.addToCartButton.setEnabled(false);
                    } else {
                        ButtonTintHelper.setTint(context, R.color.selected_color_new, dealHolder.addToCartButton);
                        dealHolder.addToCartButton.setEnabled(true);
                        dealHolder.addToCartButton.setVisibility(View.GONE);
                        // Remaining = max_limit − total_purchases; with max 5 and 2 bought that is
                        // 3. A quantity from 1 to 3 shows the quantity card, and 0 shows the
                        // add-to-cart button.
                        if (dealHolder.quantity <= (item.getMax_limit() - item.getTotal_purchases())) {
                            if (dealHolder.quantity > 0) {
                                cartModified = true;
                                dealHolder.addLayout.setVisibility(View.GONE);
                                dealHolder.mainCard.setVisibility(View.VISIBLE);

                                // Two or more shows the minus control. Exactly one shows remove in
                                // its place and sets minus to INVISIBLE, which still reserves its
                                // space in the layout.
                                if (dealHolder.quantity >= 2) {
                                    dealHolder.removeLayout.setVisibility(View.GONE);
                                    dealHolder.minusLayout.setVisibility(View.VISIBLE);
                                    dealHolder.minusLayout.setEnabled(true);
                                } else if (dealHolder.quantity == 1) {
                                    dealHolder.removeLayout.setVisibility(View.VISIBLE);
                                    dealHolder.minusLayout.setVisibility(View.INVISIBLE);
                                    dealHolder.minusLayout.setEnabled(false);
                                }

                                android.support.v4.media.session.d_2.g(
                                    new StringBuilder(""),
                                    dealHolder.quantity,
                                    dealHolder.itemCountText
                                );

                                // At the cap (quantity 3 with 3 remaining), the add control goes
                                // INVISIBLE, so this card offers no further adds.
                                if (dealHolder.quantity == (item.getMax_limit() - item.getTotal_purchases()))
                                    dealHolder.addLayout.setVisibility(View.INVISIBLE);
                                else {
                                    dealHolder.addLayout.setVisibility(View.VISIBLE);
                                }
                            } else if (dealHolder.quantity == 0) {
                                cartModified = false;
                                dealHolder.mainCard.setVisibility(View.GONE);
                                dealHolder.addToCartButton.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {

                    // A deal that is neither sold out nor available hides its buttons and limits
                    // and shows the no-data layout.
                    dealHolder.buttonsLayout.setVisibility(View.GONE);
                    dealHolder.limitsLayout.setVisibility(View.GONE);
                    dealHolder.noDataLayout.setVisibility(View.VISIBLE);
                }



                // Tapping the row opens the detail screen with the item as a Serializable, the
                // points as a string and the item's category. The item is the one captured when
                // this bind ran.
                dealHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("model", item);
                        bundle.putString("my_points", myPoints + "");
                        bundle.putString("category", item.getCategory());

                        // Slide animations for enter, exit and pop-exit; a pop-enter value of 0
                        // means no animation.
                        NavOptions slideOnlyOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_out_right)
                        
                        .setExitAnim(R.anim.slide_in)
                        
                        .setPopEnterAnim(0)
                        
                        .setPopExitAnim(R.anim.slide_out1)
                        
                        .build()
                        
                        ;
                        NavigationHelper.findNavController(v).navigate(R.id.nav_deals_detail, bundle, slideOnlyOptions);

                    }
                });

                // Stores the bound position on the view; the handlers then find their row through
                // ViewHolderUtils.getPosition(v) at click time.
                dealHolder.addLayout.setTag(position);
                // With an "ott subscriptions" filter, the count rises with no cap. Otherwise the
                // count is incremented even past the cap, but the update is sent only while it
                // stays within max_limit − total_purchases; past that, a message names the
                // maximum.
                dealHolder.addLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int stachIndex = ViewHolderUtils.getPosition(v);
                        if (items.size() != 0) {
                            if (categoryFilter == null || categoryFilter.contains("ott subscriptions")) {
                                cartModified = true;
                                dealHolder.quantity++;
                                cartListener.updateCartQuantity(items.get(stachIndex).getUuid(), dealHolder.quantity + "", false);

                                SnackbarHelper.showSnackbar((Activity) context, "Item added to cart.");
                            } else {
                                cartModified = true;
                                int limit = items.get(stachIndex).getMax_limit() - items.get(stachIndex).getTotal_purchases();
                                if (++dealHolder.quantity <= limit) {
                                    cartListener.updateCartQuantity(items.get(stachIndex).getUuid(), dealHolder.quantity + "", false);
                                    items.get(stachIndex).setQuantity(dealHolder.quantity);

                                    SnackbarHelper.showSnackbar((Activity) context, "Item added to cart.");
                                } else {
                                    SnackbarHelper.showSnackbar((Activity) context, "You can purchase maximum " + items.get(stachIndex).getMax_limit() + " per month");
                                }
                            }
                            notifyItemChanged(stachIndex);
                        }
                    }
                });

                dealHolder.removeLayout.setTag(position);
                // Remove always takes the row to zero on both the holder and the item and sends
                // "0" to the listener. The rebind then shows the add-to-cart button again.
                dealHolder.removeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cartModified = false;
                        dealHolder.quantity = 0;
                        int remove = ViewHolderUtils.getPosition(v);
                        items.get(remove).setQuantity(0);

                        cartListener.updateCartQuantity(items.get(remove).getUuid(), dealHolder.quantity + "", false);

                        notifyItemChanged(remove);
                    }
                });

                // Replaces the add listener set above
                dealHolder.addLayout.setTag(position);
                // Adds one only while the count is below what remains. With max 5 and 2 bought,
                // clicks take it to 1, 2, 3, and further clicks do nothing and show no message.
                dealHolder.addLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int stachIndex = ViewHolderUtils.getPosition(v);
                        if (items.size() != 0) {
                            int limit = items.get(stachIndex).getMax_limit() - items.get(stachIndex).getTotal_purchases();
                            if (dealHolder.quantity < limit) {
                                dealHolder.quantity++;
                                items.get(stachIndex).setQuantity(dealHolder.quantity);
                                cartListener.updateCartQuantity(items.get(stachIndex).getUuid(), dealHolder.quantity + "", false);
                                notifyItemChanged(stachIndex);


                                SnackbarHelper.showSnackbar((Activity) context, "Item added to cart.");
                            }
                        }
                    }
                });

                dealHolder.addToCartButton.setTag(position);
                // Uses the same cap as the add control. The first click takes the quantity from 0
                // to 1, and the rebind swaps the button for the quantity card with the remove
                // control.
                dealHolder.addToCartButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int stachIndex = ViewHolderUtils.getPosition(v);
                        if (items.size() != 0) {
                            int limit = items.get(stachIndex).getMax_limit() - items.get(stachIndex).getTotal_purchases();
                            if (dealHolder.quantity < limit) {
                                dealHolder.quantity++;
                                items.get(stachIndex).setQuantity(dealHolder.quantity);
                                cartListener.updateCartQuantity(items.get(stachIndex).getUuid(), dealHolder.quantity + "", false);
                                notifyItemChanged(stachIndex);
                                SnackbarHelper.showSnackbar((Activity) context, "Item added to cart.");
                            }
                        }
                    }
                });

                dealHolder.minusLayout.setTag(position);
                // Finds the row through the holder's adapter position rather than the view tag.
                // The catch absorbs errors such as a −1 position from a holder that is no longer
                // bound.
                dealHolder.minusLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (items.size() != 0) {
                                int limit = items.get(dealHolder.getAbsoluteAdapterPosition()).getMax_limit() - items.get(dealHolder.getAbsoluteAdapterPosition()).getTotal_purchases();
                                // The count goes down by one but never below zero, and reaching
                                // zero clears cartModified. When the count is above what remains,
                                // nothing is sent and only the add control is hidden.
                                if (dealHolder.quantity <= limit) {
                                    if (dealHolder.quantity > 0) {
                                        dealHolder.quantity--;
                                    } else {
                                        dealHolder.quantity = 0;
                                    }
                                    if (dealHolder.quantity == 0)
                                        cartModified = false;

                                    items.get(dealHolder.getAbsoluteAdapterPosition()).setQuantity(dealHolder.quantity);

                                    cartListener.updateCartQuantity(items.get(dealHolder.getAbsoluteAdapterPosition()).getUuid(), dealHolder.quantity + "", false);

                                    notifyItemChanged(dealHolder.getAbsoluteAdapterPosition());
                                } else {
                                    dealHolder.addLayout.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                dealHolder.addLayout.setVisibility(View.INVISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // Uses the position captured at bind time, checked against the current list size.
                // It flips the flag locally, rebinds the row, and then reports the item's uuid to
                // the listener.
                dealHolder.wishlistLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (items.size() != 0 && items.size() > position) {
                                items.get(position).setIn_wishlist(!items.get(position).isIn_wishlist());
                                notifyItemChanged(position);
                                cartListener.toggleWishlist(items.get(position).getUuid());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // Reports the shared flag after every deal bind, so the listener sees whatever
                // value the last bound row left.
                if(cartListener != null){
                    cartListener.onCartChanged(cartModified);
                }

            } else {
                // Each bind of an ad row builds a fresh default AdRequest and loads it into that
                // row's AdView.
                AdViewHolder adHolder = (AdViewHolder) holder;
                AdRequest.Builder adConfigBuilder = new AdRequest.Builder();
                AdRequest adConfig = adConfigBuilder.build();
                adHolder.adView.loadAd(adConfig);
            }
        }
    }

    /**
     * Looks up the deal card's views once, when the holder is created.
     */
    public static class DealViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout noDataLayout;
        public RelativeLayout limitsLayout, addLayout, removeLayout,minusLayout,wishlistLayout,sortByLayout,buttonsLayout;
        public CustomTextView limitCountText,itemCountText,originalPriceText,totalPointsText,remarkText,mainPriceText,wishlistText,sortText;
        public ImageView platformImage,wishlistIcon;
        public CustomTextViewHtml platformNameText;
        public View divider;

        public CardView mainCard;
        public AppCompatButton addToCartButton;

        /**
         * Working count for the bound row. Click handlers change it before writing it back to the
         * item, and each bind reloads it from the item.
         */
        public int quantity = 0;

        public DealViewHolder(@NonNull View itemView) {
            super(itemView);

            noDataLayout = itemView.findViewById(R.id.ll_no_data);
            limitsLayout = itemView.findViewById(R.id.rl_limits);
            addLayout = itemView.findViewById(R.id.btn_add);
            limitCountText = itemView.findViewById(R.id.txt_limit_count);
            removeLayout = itemView.findViewById(R.id.btn_remove);
            itemCountText = itemView.findViewById(R.id.item_count);
            platformImage = itemView.findViewById(R.id.img_platform);
            platformNameText = itemView.findViewById(R.id.txt_platform_name);
            minusLayout = itemView.findViewById(R.id.btn_minus);
            originalPriceText = itemView.findViewById(R.id.txt_original_price);
            itemView.findViewById(R.id.txt_earn_points_payment);
            totalPointsText = itemView.findViewById(R.id.txt_total_points);
            itemView.findViewById(R.id.txt_currency);
            wishlistLayout = itemView.findViewById(R.id.btn_wishlist_rl);
            wishlistText = itemView.findViewById(R.id.wishlist_txt);
            wishlistIcon = itemView.findViewById(R.id.img_wishlist_icon);
            addToCartButton = itemView.findViewById(R.id.btn_add_to_cart);
            mainCard = itemView.findViewById(R.id.rl_main_search);
            sortByLayout = itemView.findViewById(R.id.rl_sortby);
            sortText = itemView.findViewById(R.id.txt_sort);
            divider = itemView.findViewById(R.id.view);
            buttonsLayout = itemView.findViewById(R.id.rl_btns);
            remarkText = itemView.findViewById(R.id.txt_remark);
            mainPriceText = itemView.findViewById(R.id.txt_main_price);
        }
    }

    /**
     * Holds the AdView found in medium_ad_layout.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {

        public com.google.android.gms.ads.AdView adView;

        public AdViewHolder(View itemView) {
            super(itemView);
            //initialize view here
            adView = itemView.findViewById(R.id.medium_ad);
        }
    }

    /**
     * The quantity is sent as a decimal string. Every call in this adapter passes false for
     * removeFromCart, including remove, which sends "0".
     */
    public interface CartListener {
        void updateCartQuantity(String uuid, String quantity, boolean removeFromCart);

        void toggleWishlist(String uuid);

        void onCartChanged(boolean changed);
    }
}
