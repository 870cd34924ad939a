/*
 * Shows trending titles as selectable poster tiles with a watchlist button. Items arrive through
 * setItems, and each bind fills title, poster, selection badge and watchlist icon from the item's
 * flags. Clicks are handed to TrendingItemClickListener and TrendingSelectClickListener with the
 * item and its position. The two constructors differ in whether the add button can be hidden and
 * whether click and handler listeners are supplied.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.discover.ui.TrendingItemListener;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.ArrayList;
import java.util.List;

public final class TrendingContentAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Starts as an empty list so counting works before data arrives; setItems replaces it with the
     * caller's list.
     */
    public List<TrendingContentData> items;
    public final TitleSelectionListener listener;
    /**
     * clickListener and handler are only set by the second constructor and stay null with the
     * first.
     */
    public ItemClickListener clickListener;
    public TrendingItemListener handler;
    /**
     * Stored by the second constructor, and 0 otherwise.
     */
    public int layoutMode = 0;
    /**
     * When true, every tile hides its add-to-watchlist button. The second constructor always
     * leaves it false.
     */
    public boolean hideAddButton;

    public interface TitleSelectionListener {
        void onTitleSelected(int position, String title, int count);
    }

    public interface ItemClickListener {
        void onItemClick(int position, TrendingContentData item, int mlm);
    }

    public TrendingContentAdapter(
            Context context,
            TitleSelectionListener listener,
            boolean hideAddButton) {

        this.context = context;
        this.items = new ArrayList<>();
        this.listener = listener;
        this.hideAddButton = hideAddButton;
    }

    public TrendingContentAdapter(
            Context context,
            TitleSelectionListener listener,
            ItemClickListener clickListener,
            TrendingItemListener handler,
            int layoutMode) {

        this.context = context;
        this.items = new ArrayList<>();
        this.listener = listener;
        this.clickListener = clickListener;
        this.handler = handler;
        this.hideAddButton = false;
        this.layoutMode = layoutMode;
    }

    /**
     * Keeps the caller's list itself, so later edits to it appear after the next refresh.
     */
    public void setItems(List<TrendingContentData> data) {
        this.items = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {

        // viewType is ignored; all tiles share one layout.
        View view = LayoutInflater.from(context)
                .inflate(
                        R.layout.selected_titles_tile_from_search_v2,
                        parent,
                        false
                );

        return new TrendingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder h,
            int position) {

        TrendingViewHolder holder = (TrendingViewHolder) h;

        // An empty or null list leaves the holder as it was.
        if (items == null || items.size() <= 0) return;

        TrendingContentData item = items.get(position);

        holder.titleView.setText(item.getTitle());

        int placeholder = R.drawable.ic_card_placeholders;

        // Without a poster, the placeholder is set directly and Glide is not called. A non-https
        // poster goes through f_2.e together with the image base address.
        if (item.getPoster() != null) {
            String finalGlideUrl = item.getPoster();

            if (finalGlideUrl == null || !finalGlideUrl.startsWith("https")) {
                finalGlideUrl = androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", finalGlideUrl);
            }

            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(context).load(
                    finalGlideUrl))
                    .placeholder(placeholder))
                    .error(placeholder))
                    .into(holder.poster);
        } else {
            holder.poster.setImageResource(placeholder);
        }

        // ================= SHOW/HIDE ADD BUTTON =================

        if (hideAddButton) {
            holder.addWatchlistButton.setVisibility(View.GONE);
        } else {
            holder.addWatchlistButton.setVisibility(View.VISIBLE);
        }

        // ================= CHECK ICON =================

        if (item.isIs_selected()) {
            holder.selectedBadge.setVisibility(View.VISIBLE);
        } else {
            holder.selectedBadge.setVisibility(View.GONE);
        }

        // The icon drawable follows in_watchlist and is switched between the two resource ids on
        // every bind.
        if (item.isIn_watchlist()) {
            holder.watchlistIcon.setImageDrawable(ResourcesCompat
                    .getDrawable(context.getResources(),
                            2131231484,
                            null));
        } else {
            holder.watchlistIcon.setImageDrawable(ResourcesCompat
                    .getDrawable(context.getResources(),
                            2131231482,
                            null));
        }

        // Both listeners capture the item and its position at bind time.
        holder.itemView.setOnClickListener(
                new TrendingItemClickListener(this, item, position));

        holder.addWatchlistButton.setOnClickListener(
                new TrendingSelectClickListener(this, item, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class TrendingViewHolder extends RecyclerView.ViewHolder {

        public ImageView poster, watchlistIcon;
        public TextView titleView;
        public RelativeLayout selectedBadge, addWatchlistButton;

        public TrendingViewHolder(View itemView) {
            super(itemView);

            poster = itemView.findViewById(R.id.poster_img);
            titleView = itemView.findViewById(R.id.txt_sub_text);
            selectedBadge = itemView.findViewById(R.id.rl_selected);
            addWatchlistButton = itemView.findViewById(R.id.rl_add_watchlist);
            watchlistIcon = itemView.findViewById(R.id.img_add_to_watchlist);
        }
    }
}
