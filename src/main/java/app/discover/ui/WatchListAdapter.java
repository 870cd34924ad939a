/*
 * Shows watchlist categories as RecyclerView tiles, each with a backdrop image loaded by Glide, a
 * category name and a title count. Callers fill it through setData, which swaps in the list and
 * the row count together and refreshes every row. onCreateViewHolder inflates one tile layout, and
 * onBindViewHolder fills it from the model at that position and attaches a click listener built
 * from the adapter and that model.
 */
package app.discover.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.watchlist.WatchListDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Watchlist category tiles. The row count comes from setData, not from the list size.
 */
public final class WatchListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<WatchListDataModel> watchLists;
    /**
     * Starts at zero, so no rows show until setData is called, even though watchLists is already a
     * non-null empty list.
     */
    public int itemCount = 0 ;

    public WatchListAdapter(Context context) {
        this.context = context;
        this.watchLists = new ArrayList<>();
    }

    /**
     * itemCount must not exceed watchLists.size(), since binding reads the list at every position
     * below it. A smaller count shows only the first rows.
     */
    public void setData(List<WatchListDataModel> watchLists, int itemCount) {
        this.watchLists = watchLists;
        this.itemCount = itemCount ;
        // Redraws every row, since both the list and the row count may have changed at once.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WatchListViewHolder(LayoutInflater.from(context).inflate(R.layout.watchlist_list_new_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WatchListViewHolder watchListViewholder = (WatchListViewHolder) holder;
        // Skips binding when setData was given a null or empty list; with a positive itemCount
        // those rows keep whatever content their holder already had.
        if (watchLists != null  && watchLists.size() > 0) {
            WatchListDataModel model = watchLists.get(position);
            String imageUrl = model.getBackdrop();
            // Relative paths are served from the TMDB image host
            if (imageUrl == null || !imageUrl.startsWith("https")) {
                imageUrl = "https://image.tmdb.org/t/p/w500" + imageUrl;
            }
            (Glide.with(context).load(imageUrl).placeholder(R.drawable.ic_backdrop_placeholder).error(R.drawable.ic_backdrop_placeholder)).into(watchListViewholder.poster);

            // For example, a total of 12 shows "12 titles".
            watchListViewholder.titlesCount.setText(model.getTotal_titles() + " titles");
            watchListViewholder.categoryName.setText(model.getCategory_name());
            // A new listener is made on each bind so it carries this position's model, not the
            // model from the holder's earlier use.
            watchListViewholder.itemView.setOnClickListener(new WatchlistClickListener(WatchListAdapter.this, model));
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Finds the tile's three views once when the holder is created, so binding only sets their
     * content.
     */
    public final class WatchListViewHolder extends RecyclerView.ViewHolder {
        public ImageView poster;
        public TextView categoryName;
        public TextView titlesCount;

        public WatchListViewHolder(View view) {
            super(view);
            poster = view.findViewById(R.id.img_poster);
            categoryName = view.findViewById(R.id.walletNameTxt);
            titlesCount = view.findViewById(R.id.titles_count);
        }
    }
}
