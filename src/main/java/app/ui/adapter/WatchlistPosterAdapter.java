/*
 * Shows watchlist thumbnails as poster tiles. Each bind loads one model's thumbnail with Glide and
 * attaches a CastClickListener that carries this adapter, the model and action 1. All rows share
 * one layout and one holder type.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.watchlist.WatchListDataModel;

import java.util.ArrayList;
import java.util.List;

public final class WatchlistPosterAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty and must stay non-null, because getItemCount calls size() on it.
     */
    public List<WatchListDataModel> posters;
    public Context context;

    public final class PosterViewHolder extends RecyclerView.ViewHolder {
        public ImageView poster;

        public PosterViewHolder(View view) {
            super(view);
            this.poster = (ImageView) view.findViewById(R.id.img_watchlist_poster);
        }
    }

    @Override
    public final int getItemCount() {
        return this.posters.size();
    }

    public WatchlistPosterAdapter(Context context) {
        this.context = context;
        this.posters = new ArrayList();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PosterViewHolder holder = (PosterViewHolder) viewHolder;
        List<WatchListDataModel> list = this.posters;
        // A null or empty list leaves the row unbound.
        if (list != null && list.size() > 0) {
            WatchListDataModel model = this.posters.get(position);
            // The same drawable id serves as both placeholder and error image, so a missing or
            // failing thumbnail looks the same as one that is still loading.
            Glide.with(this.context).load(model.getThumbnail()).placeholder(2131231829).error(2131231829).into(holder.poster);
            holder.itemView.setOnClickListener(new CastClickListener(this, model, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.frenzi_watchlist_tile_new, viewGroup, false);
        return new PosterViewHolder(inflate);
    }
}
