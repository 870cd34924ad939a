/*
 * Handles clicks for two different adapters and picks its behaviour from the action code given at
 * construction. Action 0 treats the owner as a ReviewAdapter and opens the detail of the review at
 * the position. Any other value treats the owner as a GenreAdapter2 and reports a genre choice.
 * The owner must match the action, or the cast throws ClassCastException.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DispatchClickListener implements View.OnClickListener {
    public final int action;
    public final RecyclerView.Adapter owner;
    public final int position;

    public DispatchClickListener(RecyclerView.Adapter owner, int position, int action) {
        this.action = action;
        this.owner = owner;
        this.position = position;
    }

    public void onClick(View view) {
        switch (action) {
            case 0: {
                ReviewAdapter reviewAdapter = (ReviewAdapter) owner;
                reviewAdapter.openMovieDetail(reviewAdapter.reviews.get(position).getTmdb_id(), reviewAdapter.reviews.get(position).getMedia_type());
                break;
            }
            // If selectListener is set, onGenreSelected is called; otherwise onGenreAdded is
            // called, but only when genreListener is set. In both cases the selection moves to
            // this row.
            default: {
                GenreAdapter2 genreAdapter2 = (GenreAdapter2) owner;
                int adapterPosition = position;

                if (genreAdapter2.selectListener != null) {
                    genreAdapter2.genreListener.onGenreSelected(genreAdapter2.genres.get(adapterPosition).getUuid(), adapterPosition, genreAdapter2.selectListener);
                } else if (genreAdapter2.genreListener != null) {

                    genreAdapter2.genreListener.onGenreAdded(genreAdapter2.genres.get(adapterPosition).getUuid(), adapterPosition, genreAdapter2.mode, genreAdapter2.genres.get(adapterPosition).getGenre());
                }

                // The new selectedPosition is stored before notifyDataSetChanged, so every row
                // rebinds against the new selection.
                genreAdapter2.selectedPosition = adapterPosition;
                genreAdapter2.notifyDataSetChanged();
            }
        }
    }
}
