package app.listeners3;

import app.api.ApiClientBuilder;
import app.api.ApiClientHolder;
import com.privodor.app.ui.activity.common.TrailerViewCallback;
import app.endpoints.ApiEndpoints;

import com.privodor.app.ui.activity.common.YoutubeActivity;

import org.json.JSONException;
import org.json.JSONObject;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

/**
 * YouTube player event listener:
 * - Caches player instance
 * - Hands the video id to the activity once the player is ready
 * - Tracks playback position and duration
 * - Records a view of the media to the backend at 30 seconds of playback
 */
public final class YoutubePlayerListener implements YouTubePlayerListener {

  public final YoutubeActivity activity;
  public final String videoId;
  public final String media;

  private boolean viewRecorded;

  public YoutubePlayerListener(YoutubeActivity activity, String videoId, String media) {
    this.activity = activity;
    this.videoId = videoId;
    this.media = media;
  }

  @Override
  public void onReady(YouTubePlayer player) {
    // Store player instance for later use
    activity.player = player;

    // The player is stored before cueing, so the activity already holds it when the trailer is
    // cued.
    activity.cueTrailer(player, videoId);
  }

  @Override
  public void onApiChange(YouTubePlayer yt) {
    // No-op
  }

  @Override
  public void onError(YouTubePlayer yt, PlayerConstants.PlayerError err) {
    // No-op
  }

  @Override
  public void onPlaybackRateChange(YouTubePlayer yt, PlayerConstants.PlaybackRate rate) {
    // No-op
  }

  @Override
  public void onVideoId(YouTubePlayer yt, String id) {
    // No-op
  }

  @Override
  public void onPlaybackQualityChange(YouTubePlayer yt, PlayerConstants.PlaybackQuality quality) {
    // No-op
  }

  @Override
  public void onVideoLoadedFraction(YouTubePlayer yt, float fraction) {
    // No-op
  }

  @Override
  public void onStateChange(YouTubePlayer yt, PlayerConstants.PlayerState state) {
    // No-op
  }

  @Override
  public void onVideoDuration(YouTubePlayer yt, float sec) {
    // Cache total duration
    activity.duration = Math.round(sec);
  }

  @Override
  public void onCurrentSecond(YouTubePlayer yt, float sec) {
    // Track current playback position
    activity.currentSeconds = sec;

    // Record "view" event to backend after 30 seconds of playback
    int seconds = (int) sec;
    if (seconds == 30 && media != null && !viewRecorded) {
      viewRecorded = true;
      JSONObject data = new JSONObject();
      try {
        data.put("media", media);
      } catch (JSONException e) {
        e.printStackTrace();
      }

      // Create the API client on first use
      if (ApiClientHolder.apiService == null) {
        ApiClientHolder.apiService = new ApiClientBuilder().client.b();
      }
      ApiClientHolder.apiService
          .recordTrailerView(
              ApiEndpoints.recordTrailerView,
              android.support.v4.media.h_2.e("Bearer ").append(activity.prefs.getString("PREF_KEY_ACCESS_TOKEN", null))
                  .toString(),
              data.toString())
          .enqueue(new TrailerViewCallback());
    }
  }
}
