/*
 * Shows each watchlist as a grid card with up to four poster thumbnails and a title. items holds
 * the watchlists as raw objects, and binding casts each one to WatchListDataModel. For each card,
 * the first four posters are loaded into the four image slots with Glide, and slots without a
 * poster get the placeholder. A watchlist with no posters has all four slots cleared and reset.
 * Each bind also sets the title and replaces the card's click listener, and onCreateViewHolder
 * keeps the latest inflated view in lastView.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;

public final class WatchListAdapter2 extends RecyclerView.Adapter {

    /**
     * Overwritten by every onCreateViewHolder call, so it refers only to the most recently
     * inflated card view.
     */
    public View lastView;
    public Context context;
    /**
     * Raw list in which every element must be a WatchListDataModel, since onBindViewHolder casts
     * each one without a check.
     */
    public ArrayList items;


    public WatchListAdapter2(Context context) {
        this.context = context;
        // The cast requires an Activity context; any other Context throws ClassCastException here,
        // so the adapter cannot be built from an application context.
        Activity activity = (Activity) context;
        this.items = new ArrayList();

    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WatchListViewHolder holder = (WatchListViewHolder) viewHolder;

        // A null or empty list binds nothing and leaves the holder as it was.
        if (this.items != null) {

            if (this.items.size() != 0) {

                WatchListDataModel obj = (WatchListDataModel) items.get(position);

                if (obj.getPosters() != null) {

                    if (obj.getPosters().size() != 0) {

                        // Fill the four poster slots, using the placeholder where a poster is missing
                        for (int i = 0; i < 4; i++) {

                            String url = null;

                            // Slot i shows poster i when the list has more than i entries. With
                            // two posters, slots 1 and 2 load from URLs and slots 3 and 4 take
                            // their else branches.
                            if (i == 0) {

                                if (obj.getPosters().size() > i) {
                                    url = obj.getPosters().get(i).getWatchlist__media__poster_path();
                                    // A poster path starting with https is loaded as is. Any other
                                    // value, null included, is first passed to f_2.e with the w500
                                    // base URL. The same rule applies in the other three slots.
                                    if (url != null && url.startsWith("https")) {
                                        //do nothing
                                    } else {
                                        url = androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", url);
                                    }
                                    // ic_card_placeholders shows while the image loads and
                                    // replaces a failed load.
                                    com.bumptech.glide.Glide.with(context).load(url).placeholder(com.privodor.app.R.drawable.ic_card_placeholders).error(com.privodor.app.R.drawable.ic_card_placeholders).into(holder.poster1);
                                } else {
                                    android.support.v4.media.h_2.f(context, com.privodor.app.R.drawable.ic_card_placeholders, holder.poster1);
                                }

                            } else if (i == 1) {

                                if (obj.getPosters().size() > i) {
                                    url = obj.getPosters().get(i).getWatchlist__media__poster_path();
                                    if (url != null && url.startsWith("https")) {
                                        //do nothing
                                    } else {
                                        url = androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", url);
                                    }
                                    com.bumptech.glide.Glide.with(context).load(url).placeholder(com.privodor.app.R.drawable.ic_card_placeholders).error(com.privodor.app.R.drawable.ic_card_placeholders).into(holder.poster2);
                                } else {
                                    android.support.v4.media.h_2.f(context, com.privodor.app.R.drawable.ic_card_placeholders, holder.poster2);
                                }

                            } else if (i == 2) {

                                if (obj.getPosters().size() > i) {
                                    url = obj.getPosters().get(i).getWatchlist__media__poster_path();
                                    if (url != null && url.startsWith("https")) {
                                        //do nothing
                                    } else {
                                        url = androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", url);
                                    }
                                    com.bumptech.glide.Glide.with(context).load(url).placeholder(com.privodor.app.R.drawable.ic_card_placeholders).error(com.privodor.app.R.drawable.ic_card_placeholders).into(holder.poster3);
                                } else {
                                    android.support.v4.media.h_2.f(context, com.privodor.app.R.drawable.ic_card_placeholders, holder.poster3);
                                }

                            } else {

                                // This last branch handles i == 3, the fourth slot.
                                if (obj.getPosters().size() > i) {
                                    url = obj.getPosters().get(i).getWatchlist__media__poster_path();
                                    if (url != null && url.startsWith("https")) {
                                        //do nothing
                                    } else {
                                        url = androidx.activity.f_2.e("https://image.tmdb.org/t/p/w500", url);
                                    }
                                    com.bumptech.glide.Glide.with(context).load(url).placeholder(com.privodor.app.R.drawable.ic_card_placeholders).error(com.privodor.app.R.drawable.ic_card_placeholders).into(holder.poster4);
                                } else {
                                    android.support.v4.media.h_2.f(context, com.privodor.app.R.drawable.ic_card_placeholders, holder.poster4);
                                }

                            }

                        }
                    } else {
                        // An empty poster list clears any pending or finished Glide load in all
                        // four slots before setting the placeholder. This stops a request started
                        // for the card's previous watchlist from overwriting it later.
                        com.bumptech.glide.Glide.with(context).clear(holder.poster1);
                        com.bumptech.glide.Glide.with(context).clear(holder.poster2);
                        com.bumptech.glide.Glide.with(context).clear(holder.poster3);
                        com.bumptech.glide.Glide.with(context).clear(holder.poster4);
                        holder.poster1.setImageResource(com.privodor.app.R.drawable.ic_card_placeholders);
                        holder.poster2.setImageResource(com.privodor.app.R.drawable.ic_card_placeholders);
                        holder.poster3.setImageResource(com.privodor.app.R.drawable.ic_card_placeholders);
                        holder.poster4.setImageResource(com.privodor.app.R.drawable.ic_card_placeholders);
                    }

                } else {
                    // A null poster list is handled the same way as an empty one.
                    com.bumptech.glide.Glide.with(context).clear(holder.poster1);
                    com.bumptech.glide.Glide.with(context).clear(holder.poster2);
                    com.bumptech.glide.Glide.with(context).clear(holder.poster3);
                    com.bumptech.glide.Glide.with(context).clear(holder.poster4);
                    holder.poster1.setImageResource(com.privodor.app.R.drawable.ic_card_placeholders);
                    holder.poster2.setImageResource(com.privodor.app.R.drawable.ic_card_placeholders);
                    holder.poster3.setImageResource(com.privodor.app.R.drawable.ic_card_placeholders);
                    holder.poster4.setImageResource(com.privodor.app.R.drawable.ic_card_placeholders);
                }

                // The title is rewritten on every bind, so a recycled card never shows the
                // previous watchlist's name.
                holder.title.setText(android.support.v4.media.h_2.e("").append(obj.getWatchlist()).toString());
                holder.title.setVisibility(View.VISIBLE);

                // A new listener carrying this card's watchlist replaces the previous one, so taps
                // on a recycled card act on the current data.
                holder.itemView.setOnClickListener(new ActionClickListener5(this, obj, 1));
            }
        }

    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The card layout is inflated against parent without being attached, because RecyclerView
        // adds the view itself.
        lastView = LayoutInflater.from(context)
                .inflate(R.layout.watchlist_grid_item, parent, false);

        return new WatchListViewHolder(lastView);
    }


    @Override
    public final int getItemCount() {
        // Reads items directly; the constructor sets it to an empty list, so the count starts at
        // 0.
        return items.size();
    }

    /**
     * Static, so holders keep no reference to the adapter. The five views are looked up once per
     * inflated card and reused by each bind.
     */
    public static final class WatchListViewHolder extends RecyclerView.ViewHolder {

        public ImageView poster1, poster2, poster3, poster4;
        public CustomTextView title;


        public WatchListViewHolder(View itemView) {
            super(itemView);

            poster1 = itemView.findViewById(R.id.watchlist1);
            poster2 = itemView.findViewById(R.id.watchlist2);
            poster3 = itemView.findViewById(R.id.watchlist3);
            poster4 = itemView.findViewById(R.id.watchlist4);
            title = itemView.findViewById(R.id.txt_name);

        }
    }

}
