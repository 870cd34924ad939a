/*
 * Shows entries from items in the same most_watched_item row layout, keeping the view count and
 * logo and hiding the title. displayMode decides whether the count block is shown: 1 hides it, and
 * any other value, including the 0 set by the constructor, shows it. Each bound row gets an
 * ItemClickListener holding this adapter, its position and 2.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.search.ott.OttServiceData;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.List;

public final class MostWatchedPlatformAdapter extends RecyclerView.Adapter {

    public Context context;

    public List<OttServiceData> items;

    public View rootView;

    /**
     * Public and never changed here; setting it after rows are bound takes effect only when those
     * rows are bound again.
     */
    public int displayMode;

    public MostWatchedPlatformAdapter(Context context, List<OttServiceData> items) {
        this.context = context;
        this.items = items;
        this.displayMode = 0;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns this holder type for every viewType.
        var viewHolder = (MostWatchedViewHolder) holder;

        if (items != null && items.size() > 0) {
            // Visibility is set in both branches because holders are recycled; a count block
            // hidden by an earlier bind would otherwise stay hidden.
            if (displayMode == 1) {
                viewHolder.countLayout.setVisibility(View.GONE);
            } else {
                viewHolder.countLayout.setVisibility(View.VISIBLE);
            }

            // Hidden on every bind, so the layout's title text never shows in this adapter.
            viewHolder.titleText.setVisibility(View.GONE);
            viewHolder.watchCountText.setText(items.get(position).getViews());

            // The same dummy icon is shown while the image loads and when loading fails.
            Glide.with(context)
                    .load(items.get(position).getImage())
                    .placeholder(R.drawable.dummy_ott_deals_icon)
                    .error(R.drawable.dummy_ott_deals_icon)
                    .into(viewHolder.posterImage);

            viewHolder.itemView.setOnClickListener(
                    new ItemClickListener(this, position,2));
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // rootView is replaced on each inflation and keeps only the newest row.
        rootView = LayoutInflater.from(context).inflate(R.layout.most_watched_item, parent, false);
        return new MostWatchedViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        // items is read without a null test, so it must be non-null once the adapter is attached;
        // the test in onBindViewHolder does not cover this call.
        return items.size();
    }



    public final class MostWatchedViewHolder extends RecyclerView.ViewHolder {

        public CustomTextView watchCountText;

        public CustomTextView titleText;

        public CustomCircularImageView posterImage;

        public LinearLayout countLayout;

        public MostWatchedViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.txt_title);
            watchCountText = itemView.findViewById(R.id.txt_watch_count);
            posterImage = itemView.findViewById(R.id.img);
            countLayout = itemView.findViewById(R.id.rl_count);
        }
    }
}
