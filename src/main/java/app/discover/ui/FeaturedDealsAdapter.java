/*
 * RecyclerView adapter that shows one image per featured bundle deal. Glide loads each
 * BundleSubscriptionData's featured image into the row. The list starts empty. setItems swaps in a
 * new list and refreshes every row, and the item count follows the list's size.
 */
package app.discover.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.subscription.BundleSubscriptionData;

import java.util.ArrayList;
import java.util.List;

public final class FeaturedDealsAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<BundleSubscriptionData> items;

    public FeaturedDealsAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.featured_deals_list_item,parent,false);
        return new DealHolder(view);
    }

    /**
     * The caller's list is stored by reference, so later changes to it appear on the next bind.
     * items must not be null: the log line calls toString on it, and getItemCount reads its size.
     */
    public void setItems(List<BundleSubscriptionData> items){
        this.items = items;
        Log.e("list DATA: ", items.toString());
        // Every visible row is rebound, because the adapter is not told which items changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DealHolder dealHolder =(DealHolder) holder;
        if(items!=null && items.size() >0){
            BundleSubscriptionData data= items.get(position);
            // Glide loads the image asynchronously and drops any earlier request on the same
            // ImageView, so a recycled row does not end up showing the previous deal's image.
            Glide.with(context).load(data.getFeatured_image()).into(dealHolder.dealImage);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class DealHolder extends RecyclerView.ViewHolder{
        public ImageView dealImage;
        public DealHolder(View itemView) {
            super(itemView);

            dealImage = itemView.findViewById(R.id.img_deals);
        }
    }
}
