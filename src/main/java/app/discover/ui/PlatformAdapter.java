/*
 * RecyclerView adapter that lists platforms from BundleSubscriptionData. Each row shows the
 * platform's logo through Glide and its name, using the autocomplete search row layout. Each bound
 * row gets a DealClickListener built from this adapter and the row's position, so taps are handled
 * outside the adapter. The list starts empty and has no setter.
 */
package app.discover.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.subscription.BundleSubscriptionData;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public final class PlatformAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * This list is public and starts empty. Callers fill or replace it directly and must notify
     * the adapter afterwards, or the new rows are not drawn.
     */
    public List<BundleSubscriptionData> items;
    public String title;
    public PlatformAdapter(Context context, String title) {
        this.context = context;
        this.title = title;
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.autocomplete_search_item,parent,false);
        return new PlatformHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        PlatformHolder platformHolder=(PlatformHolder) holder;
        if(items!=null && items.size() >0)
        {
            BundleSubscriptionData data= items.get(position);
            // The logo loads asynchronously, and Glide cancels any earlier request on the same
            // ImageView, so a recycled row does not keep the previous platform's logo.
            Glide.with(context).load(data.getPlatform_logo()).into(platformHolder.logoView);
            platformHolder.nameView.setText(data.getPlatform_name());
            // The listener is rebuilt on every bind, so its captured position always matches the
            // platform now shown in this recycled row.
            platformHolder.itemView.setOnClickListener(
                    new DealClickListener(this, position)
            );
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class PlatformHolder extends RecyclerView.ViewHolder{
        public TextView nameView;
        public ImageView logoView;
        /**
         * Looks up views by the ids of the shared search-item layout, once per inflated row, and
         * keeps only the logo and name views as fields.
         */
        public PlatformHolder(View itemView) {
            super(itemView);
            CustomTextView type=itemView.findViewById(R.id.txt_type);
            ImageView img_select = itemView.findViewById(R.id.btn_select_txt);
            logoView = itemView.findViewById(R.id.img_movie);
            CardView card = itemView.findViewById(R.id.img_card);
            nameView = itemView.findViewById(R.id.txt_movie_name);
        }
    }
}
