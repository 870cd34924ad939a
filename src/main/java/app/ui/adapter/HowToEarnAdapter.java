/*
 * Builds a list that mixes banner ad rows with tip cards. getItemViewType marks a model with isAds
 * as type 0, onCreateViewHolder inflates the ad layout for 0 and the tip layout for any other
 * type, and onBindViewHolder casts the holder by that same type. Tip rows fill their text, show
 * either a rupee label or an image, style the button and nest a horizontal logo list. Ad rows
 * request an ad each time they are bound. Any exception while binding is caught and printed, and
 * the row keeps what it showed before.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.HowToEarnModel;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.custview.CustomTextViewHtml;
import com.privodor.app.utils.customManagers.CustomLinearLayoutManager;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import decoration.SpacingItemDecoration;
import com.google.android.gms.ads.AdRequest;

public final class HowToEarnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<HowToEarnModel> items;
    public Context context;

    public final class TipViewHolder extends RecyclerView.ViewHolder {
        public CustomTextView guideText, pointsText, rupeeText;
        public CustomTextViewHtml titleText;
        public AppCompatButton actionButton;
        public RecyclerView logosRecycler;
        public ImageView image;

        /**
         * There is one decoration per holder, with spacing 10, so that bind can remove and re-add
         * the same instance.
         */
        public SpacingItemDecoration logosDecoration;

        public TipViewHolder(View itemView) {
            super(itemView);

            this.guideText = itemView.findViewById(R.id.txt_guide);
            this.titleText = itemView.findViewById(R.id.txt_title);
            this.pointsText = itemView.findViewById(R.id.txt_points);
            this.actionButton = itemView.findViewById(R.id.btn_view);
            this.logosRecycler = itemView.findViewById(R.id.rv_logos);
            this.image = itemView.findViewById(R.id.img);
            this.rupeeText = itemView.findViewById(R.id.txt_rupee);
            logosDecoration = new SpacingItemDecoration(10);
        }
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public AdView adView;

        public AdViewHolder(View itemView) {
            super(itemView);
            adView = itemView.findViewById(R.id.medium_ad);
        }
    }

    public HowToEarnAdapter(ArrayList<HowToEarnModel> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View viewItem;

        if (viewType == 0) {
            viewItem = LayoutInflater.from(context).inflate(R.layout.medium_ad_layout, parent, false);
            holder = new AdViewHolder(viewItem);
        } else {
            viewItem = LayoutInflater.from(context).inflate(R.layout.tips_slider_item, parent, false);
            holder = new TipViewHolder(viewItem);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null or empty list leaves the holder unbound.
        if (items == null || items.size() <= 0) {
            return;
        }

        try {
            HowToEarnModel itemModel = items.get(position);
            // Type 1 is what getItemViewType returns for non-ad models, so every other holder
            // reaching this point is an AdViewHolder.
            if (holder.getItemViewType() == 1) {
                TipViewHolder tipViewHolder = (TipViewHolder) holder;

                // The title falls back to the model's type when no title is set. A null guide text
                // becomes an empty string so that a recycled holder does not keep the previous
                // row's text.
                String titleText = itemModel.getTitle() == null ? itemModel.getType() : itemModel.getTitle();
                tipViewHolder.titleText.setText(titleText);

                String guideText = itemModel.getText() == null ? "" : itemModel.getText();
                tipViewHolder.guideText.setText(guideText);

                // pointsText ends up hidden on every path.
                tipViewHolder.pointsText.setVisibility(View.GONE);

                // The image string is only checked for the rupee sign. When the sign is present,
                // the rupee label replaces the image view, and no image is loaded in this method.
                if (itemModel.getImage() != null && itemModel.getImage().contains("₹")) {
                    tipViewHolder.rupeeText.setVisibility(View.VISIBLE);
                    tipViewHolder.image.setVisibility(View.GONE);
                    tipViewHolder.pointsText.setVisibility(View.GONE);
                } else {
                    tipViewHolder.pointsText.setVisibility(View.GONE);
                    tipViewHolder.rupeeText.setVisibility(View.GONE);
                    tipViewHolder.image.setVisibility(View.VISIBLE);
                }

                if (itemModel.getBtn_text() != null) {

                    // Button text equal to "coming soon", in any case, gets dimWhite text on a
                    // color_D9D9D9 tint. Any other text, or none, gets selected_color_new on
                    // white. Both styles are always set because the holder may come from a row
                    // that used the other one.
                    if (itemModel.getBtn_text().equalsIgnoreCase("coming soon")) {
                        tipViewHolder.actionButton.setTextColor(context.getResources().getColor(R.color.dimWhite));
                        tipViewHolder.actionButton.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_D9D9D9)));
                    } else {
                        tipViewHolder.actionButton.setTextColor(context.getResources().getColor(R.color.selected_color_new));
                        tipViewHolder.actionButton.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
                    }

                } else {
                    tipViewHolder.actionButton.setTextColor(context.getResources().getColor(R.color.selected_color_new));
                    tipViewHolder.actionButton.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
                }
                // A null button text shows "redeem".
                String btnText = itemModel.getBtn_text() == null ? "redeem" : itemModel.getBtn_text();
                tipViewHolder.actionButton.setText(btnText);

                // Each bind gives the logo list a new horizontal layout manager and
                // PlatformTileAdapter. The decoration is removed before it is added because
                // RecyclerView keeps every decoration it is given, so a recycled holder would
                // otherwise gain extra spacing on each bind.
                if (itemModel.getLogos() != null && itemModel.getLogos().size() > 0) {
                    tipViewHolder.logosRecycler.setVisibility(View.VISIBLE);
                    CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);

                    PlatformTileAdapter platformTileAdapter = new PlatformTileAdapter(context, itemModel.getLogos());
                    tipViewHolder.logosRecycler.removeItemDecoration(tipViewHolder.logosDecoration);
                    tipViewHolder.logosRecycler.setLayoutManager(customLinearLayoutManager);
                    tipViewHolder.logosRecycler.addItemDecoration(tipViewHolder.logosDecoration);
                    tipViewHolder.logosRecycler.setAdapter(platformTileAdapter);
                } else {
                    tipViewHolder.logosRecycler.setVisibility(View.GONE);
                }

                // The listener is replaced on each bind, so it always carries this row's model,
                // with kind 0.
                tipViewHolder.actionButton.setOnClickListener(new HowToEarnClickListener(this,itemModel,0));
            } else {
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                // A default AdRequest is built and loaded on every bind, including when an ad row
                // scrolls back into view.
                AdRequest.Builder adConfigBuilder = new AdRequest.Builder();
                final AdRequest adConfig = adConfigBuilder.build();
                adViewHolder.adView.loadAd(adConfig);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Ad models map to 0 and all others to 1. These two values must match the checks in
        // onCreateViewHolder and onBindViewHolder.
        HowToEarnModel currentModel = items.get(position);

        if (currentModel.isAds()) {
            return 0;
        }

        return 1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
