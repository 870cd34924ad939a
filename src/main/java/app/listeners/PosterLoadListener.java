/*
 * Chains two image loads for the watchlist screen. When the first bitmap arrives it becomes the
 * action icon, and the second poster URL is loaded next.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.WatchListMoviesFragment;

import app.image.GlideTarget;

public final class PosterLoadListener implements GlideTarget<Bitmap> {
  public final WatchListMoviesFragment fragment;

  public PosterLoadListener(WatchListMoviesFragment fragment) { this.fragment = fragment; }

  @Override
  public void onResourceReady(Object resource) {
    Bitmap bitmap = (Bitmap) resource;
    try {
      fragment.binding.includeActions.icon.setImageBitmap(bitmap);
      // get(1) reads the second poster. With fewer than two posters this throws, the error is
      // printed, and no second load starts.
      String url = fragment.watchlistDetails.getPoster().get(1);
      if (url == null || !url.startsWith("https")) {
        // A URL that is null or doesn't start with "https" is treated as a path and given a fixed
        // image-host prefix.
        url = "https://image.tmdb.org/t/p/w500" + url;
      }
      RequestBuilder request = Glide.with(fragment.context).asBitmap();
      request = request.load(url);
      request = (RequestBuilder) request.centerCrop();
      request = (RequestBuilder) request.placeholder(R.drawable.ic_card_placeholders);
      request = (RequestBuilder) request.error(R.drawable.ic_card_placeholders);
      // The same request is sent to two targets: the PosterLoadCallback wrapping this listener,
      // and the thumbnail view.
      request.into(new PosterLoadCallback(this));
      request.into(fragment.binding.includeActions.thumbnail);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onLoadCleared() {}
}
