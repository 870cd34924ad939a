/*
 * Shows a horizontal-style genre list in which the last entry is an add tile and the others are
 * genre chips, one of them drawn as selected. The selection index is selectedPosition, which
 * updateGenres sets together with a new list before redrawing every row. Clicks on the add tile go
 * to a MultiClickListener and clicks on chips to a DispatchClickListener. Both are built with this
 * adapter so they can reach genreListener, mode and the optional section holder.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.data.model.home.genres.GenresDataModel;

import java.util.List;

import app.discover.ui.SearchSectionAdapter2;
import app.listeners3.MultiClickListener;

public final class GenreAdapter2 extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The last element is rendered as the add tile, not as a genre chip. getItemCount requires
     * this list to be non-null.
     */
    public List<GenresDataModel> genres;
    public final GenreListener genreListener;
    public final int mode;
    /**
     * Set only by the five-argument constructor and null otherwise.
     */
    public SearchSectionAdapter2.SectionViewHolder selectListener;
    /**
     * Holds only the most recently inflated row, since each onCreateViewHolder call overwrites it.
     */
    public View inflatedView;
    /**
     * Index of the chip drawn with selectedLayout; the first row by default.
     */
    public int selectedPosition = 0;

    public GenreAdapter2(Context context,  List<GenresDataModel> genres, GenreListener genreListener, int mode) {
        this.context = context;
        this.genres = genres;
        this.genreListener = genreListener;
        this.mode = mode;
    }

    public GenreAdapter2(Context context, List<GenresDataModel> list, GenreListener genreListener ,
                         int mode, SearchSectionAdapter2.SectionViewHolder selectListener) {
        this.context = context;
        this.genres = list;
        this.genreListener = genreListener;
        this.mode = mode;
        this.selectListener = selectListener;

    }
    /**
     * Replaces list and selection together and redraws all rows as one whole-set change.
     */
    public void updateGenres(List<GenresDataModel> list,int pos) {
        selectedPosition = pos;
        genres = list;
        notifyDataSetChanged();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.language_selection_v2, viewGroup, false);
        return new GenreViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        GenreViewHolder genreViewHolder = (GenreViewHolder) holder;
        // An empty list binds nothing, leaving the holder's views as inflated.
        if (genres != null && genres.size() > 0) {
            // Example with three items and selectedPosition 1: position 2 becomes the add tile,
            // position 0 shows languageLayout and position 1 shows selectedLayout. A
            // selectedPosition at or past the add tile leaves no chip selected.
            if (i == genres.size() - 1) {
                genreViewHolder.languageLayout.setVisibility(View.GONE);
                genreViewHolder.selectedLayout.setVisibility(View.GONE);
                genreViewHolder.addLayout.setVisibility(View.VISIBLE);
                genreViewHolder.itemView.setOnClickListener(new MultiClickListener(this,1));
            } else {
                if (i !=selectedPosition ){
                    genreViewHolder.selectedLayout.setVisibility(View.GONE);
                    genreViewHolder.languageLayout.setVisibility(View.VISIBLE);
                }
                else{
                    genreViewHolder.languageLayout.setVisibility(View.GONE);
                    genreViewHolder.selectedLayout.setVisibility(View.VISIBLE);
                }

                genreViewHolder.addLayout.setVisibility(View.GONE);
                // A fresh listener is made on every bind, capturing the index at bind time.
                genreViewHolder.itemView.setOnClickListener(new DispatchClickListener(this, i, 1));
            }
            // Both text views get the same genre text on every row, the add tile included.
            genreViewHolder.titleText.setText(genres.get(i).getGenre());
            genreViewHolder.subtitleText.setText(genres.get(i).getGenre());
        }
    }

    /**
     * Ids are just positions, so an id follows the slot rather than the genre when the list
     * changes.
     */
    public long getItemId(int i) {
        return (long) i;
    }

    public int getItemCount() {
        return genres.size();
    }

    /**
     * Returning the position gives every row its own view type. A recycled holder is therefore
     * only reused at the same position, and each distinct position inflates its own row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public interface GenreListener {
        void onGenreAdded( String genre,int mode, int position, String str);

        void onGenreRemoved(int i);

        void onGenreSelected(String genre, int position, SearchSectionAdapter2.SectionViewHolder selectListener);
    }

    /**
     * Caches the three layouts whose visibility encodes the row state and the two title texts.
     */
    public static final class GenreViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout addLayout;
        public final RelativeLayout selectedLayout;
        public final RelativeLayout languageLayout;
        public final TextView subtitleText;
        public final TextView titleText;

        public GenreViewHolder(View view) {
            super(view);
            this.languageLayout = (RelativeLayout) view.findViewById(R.id.rl_language);
            this.addLayout = (RelativeLayout) view.findViewById(R.id.rl_add);
            this.titleText = (TextView) view.findViewById(R.id.txt_title);
            this.selectedLayout = (RelativeLayout) view.findViewById(R.id.card_selected);
            this.subtitleText = (TextView) view.findViewById(R.id.txt_title1);
        }
    }
}
