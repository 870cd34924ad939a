/*
 * Receives a loaded bitmap for the watchlist screen's badge image, then starts the share step.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.privodor.app.ui.fragment.WatchListMoviesFragment;

import app.image.GlideTarget;

public final class PosterCallback implements GlideTarget<Bitmap> {
  public final PosterBitmapListener holder;

  public PosterCallback(PosterBitmapListener holder) { this.holder = holder; }

  @Override
  public void onResourceReady(Object resource) {
    Bitmap bitmap = (Bitmap) resource;
    try {
      // Both steps share one try block, so if setting the badge throws, shareWatchlist is skipped;
      // the error is only printed.
      holder.outer.fragment.binding.includeActions.badge.setImageBitmap(bitmap);
      WatchListMoviesFragment.shareWatchlist(holder.outer.fragment);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onLoadCleared() {}
}
