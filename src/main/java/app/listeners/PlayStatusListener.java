/*
 * Reports the result of a Google Play services call made from the movie detail screen. The result
 * is treated as a Status: a failure shows a short toast, and a success is only logged.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

import com.privodor.app.ui.fragment.MovieDetailFragment;
import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class PlayStatusListener implements ResultCallback<Result> {
  public final MovieDetailFragment fragment;

  public PlayStatusListener(MovieDetailFragment fragment) { this.fragment = fragment; }

  @Override
  public void onResult(Result result) {
    MovieDetailFragment f = fragment;
    // The cast assumes the API always delivers a Status, and any other Result type throws here.
    Status status = (Status) result;
    int i = MovieDetailFragment.REQUEST_CODE;
    Objects.requireNonNull(f);
    Log.e("status", status.toString());
    if (!status.isSuccess()) {
      Toast.makeText(f.context, "Couldn't play, try again.", Toast.LENGTH_SHORT).show();
    } else {
      Log.e("Status: ", "Played");
    }
  }
}
