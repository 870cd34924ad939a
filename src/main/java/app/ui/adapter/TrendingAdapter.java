/*
 * Shows trending media recommendations as tiles with a poster, a title and a "Recommended by … for
 * …" line. Three different click listener classes are attached to the accept button, the decline
 * button and the whole tile. Each is built with this adapter, the item and an int kind (0, 2 and
 * 1). setItems swaps in the caller's list and refreshes every row. TrendingListener declares no
 * methods here.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;

/**
 * Trending Adapter
 */
public final class TrendingAdapter extends RecyclerView.Adapter {

    public View currentView;

    public Context context;
    public ArrayList<TrendingContentData> items;
    public TrendingListener listener;

    /**
     * Keeps the caller's list reference. It must be non-null because getItemCount reads its size
     * unchecked.
     */
    public final void setItems(ArrayList<TrendingContentData> newItems) {
        this.items = newItems;
        notifyDataSetChanged();
    }

    public TrendingAdapter(Context context, TrendingListener listener) {
        this.context = context;
        items = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TrendingViewHolder viewHolder = (TrendingViewHolder) holder;
        // A null or empty list leaves the holder unbound.
        if (items == null || items.size() == 0) return;

        TrendingContentData item = items.get(position);

        String poster = item.getPoster();
        // Relative poster paths get the TMDB w500 base; values starting with "https" are used as
        // they are.
        if (poster == null || !poster.startsWith("https")) {
            poster = "https://image.tmdb.org/t/p/w500" + poster;
        }
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(context).load(poster))
                .placeholder(R.drawable.ic_card_placeholders))
                .error(R.drawable.ic_card_placeholders))
                .into(viewHolder.posterImage);

        viewHolder.titleText.setText(item.getTitle());
        // For username "u1" and watchlist "Weekend" this reads Recommended by u1 for ”Weekend”,
        // with the same closing-quote character on both sides.
        viewHolder.subText.setText("Recommended by " + item.getUsername() + " for ”" + item.getWatchlist() + "”");
        viewHolder.subText.setVisibility(View.VISIBLE);

        // Each listener gets the bound item, not the position, so a click acts on the item shown
        // when the row was bound.
        viewHolder.acceptLayout.setOnClickListener(new TrendingActionClickListener(this, item, 0));
        viewHolder.declineLayout.setOnClickListener(new ItemClickListener2(this, item, 2));
        viewHolder.itemView.setOnClickListener(new GenreClickListener(this, item, 1));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        currentView = LayoutInflater.from(context).inflate(R.layout.watchlist_add_media_tile, parent, false);
        return new TrendingViewHolder(currentView);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int position) {
        // The row position doubles as the stable id.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // One view type per position means holders are only recycled for the same position.
        return position;
    }

    /**
     * Trending View Holder
     */
    public static final class TrendingViewHolder extends RecyclerView.ViewHolder {

        public ImageView posterImage;
        public CustomTextView titleText;
        public LinearLayout acceptLayout;
        public LinearLayout declineLayout;
        public CustomTextView subText;

        public TrendingViewHolder(View itemView) {
            super(itemView);

            posterImage = (ImageView) itemView.findViewById(R.id.media_pic);
            titleText = (CustomTextView) itemView.findViewById(R.id.txt_name);
            acceptLayout = (LinearLayout) itemView.findViewById(R.id.btn_accept);
            declineLayout = (LinearLayout) itemView.findViewById(R.id.btn_decline);
            subText = (CustomTextView) itemView.findViewById(R.id.txt_sub_text);


        }
    }

    /**
     * Trending Listener
     */
    public interface TrendingListener {
    }
}
