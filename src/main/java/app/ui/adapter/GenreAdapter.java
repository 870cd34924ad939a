/*
 * Shows genres in one of two layouts chosen by mode. Mode 0 binds image tiles whose taps go to a
 * separate click listener. Any other mode binds preference chips that toggle the genre's selected
 * flag. The same mode value drives both onCreateViewHolder and onBindViewHolder, and holders made
 * under one mode are cast to that mode's type when bound. The genres list is handed to the
 * GenreSelectionListener after each toggle and whenever a selected genre is bound.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.async.ViewHolderUtils;
import com.bumptech.glide.Glide;
import com.privodor.app.R;
import com.privodor.app.data.model.home.genres.GenresDataModel;
import com.privodor.app.ui.custview.CustomCircularImageView;
import com.privodor.app.ui.custview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public final class GenreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set to an empty list by the constructor, so the adapter shows nothing until items are placed
     * in it.
     */
    public List<GenresDataModel> genres;
    public Context context;
    public GenreSelectionListener listener;

    // 0 for movie home layout
    public int mode = 0;

    /**
     * Sets mode to 1, replacing the field's initial 0, so adapters built here start in
     * preference-chip mode.
     */
    public GenreAdapter(Context context, GenreSelectionListener listener) {
        this.context = context;
        genres = new ArrayList<>();
        this.mode = 1;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return genres.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Position indexes genres directly, so the list must hold at least getItemCount() items
        // when binding.
        if (genres != null) {
            GenresDataModel genre = genres.get(position);

            if (mode == 0) {
                GenreViewHolder genreViewHolder = (GenreViewHolder) holder;
                genreViewHolder.genreImage.setVisibility(View.VISIBLE);
                genreViewHolder.onboardingLayout.setVisibility(View.GONE);


                // The same drawable is shown while the image loads and if the load fails;
                // centerCrop fills the tile.
                Glide.with(context)
                        .load(genre.getImage())
                        .centerCrop()
                        .error(R.drawable.ic_card_placeholders)
                        .placeholder(R.drawable.ic_card_placeholders)
                        .dontAnimate()
                        .into(genreViewHolder.genreImage);


                genreViewHolder.genreTitle.setText(genre.getGenre());
                // The tag holds the position at bind time.
                holder.itemView.setTag(position);
                // Tile taps are handed off together with this adapter, the genre and its position.
                holder.itemView.setOnClickListener(new GenreMoreClickListener(this, genre, position));
            } else {
                GenrePreferenceViewHolder languageViewHolder = (GenrePreferenceViewHolder) holder;
                // Binding a selected genre also notifies the listener with adapterRequest false,
                // so it hears about each selected row whenever that row is bound, not only on
                // taps.
                if (genre.isSelected()) {
                    listener.onGenresSelectionChanged(genres, false);
                    Glide.with(context)
                            .load(genre.getImage())
                            .into(languageViewHolder.languageImage);

                    languageViewHolder.selectedMarker.setVisibility(View.VISIBLE);

                } else {

                    Glide.with(context)
                            .load(genre.getImage())
                            .into(languageViewHolder.languageImage);

                    languageViewHolder.selectedMarker.setVisibility(View.GONE);
                }


                languageViewHolder.descriptionText.setText(genre.getGenre());
                holder.itemView.setTag(position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is read from the tapped view at click time instead of using the
                        // bind-time parameter.
                        int position = ViewHolderUtils.getPosition(v);
                        GenresDataModel dd = genres.get(position);
                        // Flips the flag, rebinds only this row so the marker updates, then
                        // reports the whole list with adapterRequest true. If the genre became
                        // selected, that rebind also fires a callback with false.
                        genres.get(position).setSelected(!dd.isSelected());
                        notifyItemChanged(position);
                        listener.onGenresSelectionChanged(genres, true);
                    }
                });
            }


        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // The layout follows mode rather than viewType, so every row uses the same layout.
        if (mode == 0) {
            View v = LayoutInflater.from(context).inflate(R.layout.genre_list_item, parent, false);
            holder = new GenreViewHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.genre_prefrence_v2, parent, false);
            holder = new GenrePreferenceViewHolder(v);
        }


        return holder;
    }

    /**
     * Holds the tile-mode views: the genre image, the title, and the onboarding layout that
     * binding hides.
     */
    public static final class GenreViewHolder extends RecyclerView.ViewHolder {
        public ImageView genreImage;
        public CustomTextView genreTitle;
        public RelativeLayout onboardingLayout;

        public GenreViewHolder(View itemView) {
            super(itemView);
            genreImage = itemView.findViewById(R.id.img_genre);


            itemView.findViewById(R.id.watchlist_img);

            genreTitle = itemView.findViewById(R.id.txt_genre_title);
            onboardingLayout = itemView.findViewById(R.id.rl_genre_onboarding);

            itemView.findViewById(R.id.img_poster);
            itemView.findViewById(R.id.txt_genre_name);
            itemView.findViewById(R.id.rl_selected);
        }
    }

    /**
     * Holds the preference-mode views; selectedMarker is shown or hidden to match the genre's
     * selected flag.
     */
    public static final class GenrePreferenceViewHolder extends RecyclerView.ViewHolder {
        public CustomCircularImageView languageImage;
        public CustomTextView descriptionText;
        public RelativeLayout selectedMarker;


        public GenrePreferenceViewHolder(View itemView) {
            super(itemView);
            languageImage = itemView.findViewById(R.id.iv_language);
            selectedMarker = itemView.findViewById(R.id.iv_selected);
            descriptionText = itemView.findViewById(R.id.txt_pre_des);
        }
    }


    /**
     * Receives the full genres list. adapterRequest is true after a tap toggle and false when a
     * selected genre is bound.
     */
    public interface GenreSelectionListener {
        void onGenresSelectionChanged(List<GenresDataModel> list, boolean adapterRequest);
    }


}
