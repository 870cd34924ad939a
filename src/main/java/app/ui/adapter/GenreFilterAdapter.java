/*
 * Shows genres as a list of checkboxes and keeps selectedGenres, a list of lowercased genre names,
 * in step with each model's selected flag. Each row is a GenreViewHolder wrapping one CheckBox.
 * onBindViewHolder copies the genre's name and flag into that CheckBox and attaches a
 * SwitchClickListener built from the adapter, the holder and the position. In this file,
 * selectedGenres changes only inside onBindViewHolder, so it reflects the rows that have been
 * bound.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.home.genres.GenresDataModel;

import java.util.ArrayList;
import java.util.List;

public final class GenreFilterAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * May be null; getItemCount then reports 0 and nothing is bound.
     */
    public List<GenresDataModel> genres;
    /**
     * Holds the row view from the latest onCreateViewHolder call, so it refers only to the last
     * row inflated.
     */
    public View inflatedView;
    /**
     * Lowercased names of selected genres. The contains checks during binding keep each name at
     * most once: binding a selected "Drama" twice adds "drama" only once.
     */
    public ArrayList selectedGenres = new ArrayList();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        GenreFilterAdapter.GenreViewHolder viewHolder = (GenreFilterAdapter.GenreViewHolder) holder;
        if (genres != null) {

            if (genres.size() > 0) {
                GenresDataModel model = genres.get(position);
                viewHolder.checkBox.setText(model.getGenre());
                viewHolder.checkBox.setChecked(model.isSelect());
                // Reconciles the list with the model flag. The setChecked calls inside repeat the
                // state already set above, so only the list changes. Names are compared in
                // lowercase, so "Drama" and "drama" are the same entry.
                if (model.isSelect()) {
                    if (!selectedGenres.contains(genres.get(position).getGenre().toLowerCase())) {
                        viewHolder.checkBox.setChecked(true);
                        selectedGenres.add(genres.get(position).getGenre().toLowerCase());
                    }
                }else {
                    if (selectedGenres.contains(genres.get(position).getGenre().toLowerCase())) {
                        viewHolder.checkBox.setChecked(false);
                        selectedGenres.remove(genres.get(position).getGenre().toLowerCase());
                    }
                }

                // A new listener is built on every bind, so it always carries the current holder
                // and position.
                viewHolder.checkBox.setOnClickListener(new SwitchClickListener(this, viewHolder, position, 0));
            }

        }

    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        inflatedView = LayoutInflater.from(context).inflate(R.layout.filter_item_ott_v2, parent, false);
        return new GenreViewHolder(inflatedView);
    }

    @Override
    public final int getItemCount() {
        return genres != null ? genres.size() : 0;
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // recycled holder only for that same position.
        return position;

    }

    public GenreFilterAdapter(Context context, List<GenresDataModel> genres) {
        this.context = context;
        this.genres = genres;
    }

    public final static class GenreViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public GenreViewHolder(View itemView) {
            super(itemView);
            CheckBox movieCheckBox = itemView.findViewById(R.id.checkbox_movies);
            this.checkBox = movieCheckBox;
        }

    }

}
