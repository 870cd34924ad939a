/*
 * Opens a trailer from the movie detail screen. A tap passes the video's key, together with the
 * media details the fragment has loaded, to MovieDetailFragment.openTrailer.
 */
package app.ui.adapter;

import android.view.View;

import com.privodor.app.data.model.home.trailler.VideoDataModel;
import com.privodor.app.data.model.moviedetail.mediapage.MediaPageDataModel;
import com.privodor.app.ui.fragment.MovieDetailFragment;

import java.util.Objects;

public final class TrailerClickListener implements View.OnClickListener {
    public final TrailerAdapter adapter;
    public final VideoDataModel video;

    @Override
    public final void onClick(View view) {
        TrailerAdapter adapter = this.adapter;
        VideoDataModel video = this.video;
        Objects.requireNonNull(adapter);
        // A null or empty key ends the click with no effect.
        if (video.getKey() == null || video.getKey().isEmpty()) {
            return;
        }
        // The adapter's listener must be a MovieDetailFragment or the cast throws. If its
        // mediaDetail has not been set yet, the tap is ignored.
        MediaPageDataModel mediaPageDataModel = ((MovieDetailFragment) adapter.listener).mediaDetail;
        if (mediaPageDataModel != null) {
            MovieDetailFragment movieDetailFragment = (MovieDetailFragment) adapter.listener;
            movieDetailFragment.openTrailer(video.getKey(), mediaPageDataModel.getTmdb_id(), mediaPageDataModel.getUuid(), mediaPageDataModel.getMedia_type(), mediaPageDataModel.getPoster_path(), mediaPageDataModel.getTitle());
        }
    }

    public TrailerClickListener(TrailerAdapter trailerAdapter, VideoDataModel videoDataModel, int position) {
        this.adapter = trailerAdapter;
        this.video = videoDataModel;
    }
}
