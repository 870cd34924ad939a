/*
 * Shows one image per service item and marks items flagged as an existing subscription with a
 * visible indicator. Binding a flagged item reports the full list to the listener. Each row's
 * position is stored as its view tag, while the shared click listener is built with only this
 * adapter.
 */
package app.discover.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.search.ott.OttServiceData;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public final class OttServiceAdapter extends RecyclerView.Adapter {
    public OttSelectionListener callback;
    public Context context;
    /**
     * The list starts empty, and getItemCount reads it directly, so it must not be set to null.
     */
    public List<OttServiceData> items;

    /**
     * isDeselect is false on every call made from this adapter's binding.
     */
    public interface OttSelectionListener {
        void onSubscriptionChanged(List<OttServiceData> subscriptionResponse, boolean isDeselect);
    }

    public final class OttViewHolder extends RecyclerView.ViewHolder {
        public CustomTextView nameText;
        public ImageView posterImage;
        public RelativeLayout selectedIndicator;

        public OttViewHolder(View itemView) {
            super(itemView);
            posterImage = (ImageView) itemView.findViewById(R.id.img_poster);
            nameText = (CustomTextView) itemView.findViewById(R.id.txt_pre_des);
            RelativeLayout relativeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_image);
            selectedIndicator = (RelativeLayout) itemView.findViewById(R.id.iv_selected);
        }
    }

    public OttServiceAdapter(Context context, OttSelectionListener callback) {
        this.context = context;
        items = new ArrayList<>();
        this.callback = callback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OttViewHolder ottViewHolder = (OttViewHolder) holder;

        List<OttServiceData> ottServiceDataList = items;
        // The null-and-empty guard keeps binding from indexing into a missing list.
        if (ottServiceDataList != null && ottServiceDataList.size() > 0) {

            if (items.get(position).isExisting_subscription()) {
                // This fires on every bind of a subscribed row, including rebinds while scrolling,
                // so the listener can receive the same list many times with isDeselect false.
                callback.onSubscriptionChanged(items, false);

                ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(items.get(position).getImage())
                        .placeholder(R.drawable.dummy_ott_deals_icon))
                        .error(R.drawable.dummy_ott_deals_icon))
                        .into(ottViewHolder.posterImage);

                // Both branches set the indicator's visibility, because a recycled holder may
                // still show it from another row.
                ottViewHolder.selectedIndicator.setVisibility(View.VISIBLE);

            } else {
                ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(items.get(position).getImage())
                        .placeholder(R.drawable.dummy_ott_deals_icon))
                        .error(R.drawable.dummy_ott_deals_icon))
                        .into(ottViewHolder.posterImage);
                ottViewHolder.selectedIndicator.setVisibility(View.GONE);
            }

            ottViewHolder.nameText.setText(items.get(position).getOtt_name());
            // The name is written but kept hidden, so only the image is seen.
            ottViewHolder.nameText.setVisibility(View.GONE);
            // The bound position is stored as the view tag, while the click listener is given only
            // the adapter.
            ottViewHolder.itemView.setTag(position);
            ottViewHolder.itemView.setOnClickListener(new OttSubscriptionClickListener(this));
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every row; the viewType argument is not used.
        View subscriptionView = LayoutInflater.from(context).inflate(R.layout.ott_prefrence_v2, parent, false);
        return new OttViewHolder(subscriptionView);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
