/*
 * Opens a reviewed title. On a tap it reads the TMDB id and media type of the review at the
 * captured position and passes both to the adapter's openMovieDetail.
 */
package app.ui.adapter;

import android.view.View;

public final class ReviewMovieNameClickListener implements View.OnClickListener {

    public final ReviewAdapter presenter;
    public final int position;

    public ReviewMovieNameClickListener(ReviewAdapter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        presenter.openMovieDetail(presenter.reviews.get(position).getTmdb_id(),presenter.reviews.get(position).getMedia_type());
    }
}
