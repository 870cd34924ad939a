/*
 * Fullscreen YouTube player that steps through a trailer list passed in the intent. onCreate reads
 * the video, media and listing ids, the start position and the list index, sets arrow visibility
 * from the index, and initializes the player manually with a YoutubePlayerListener. On leaving, by
 * back or by exiting fullscreen, progress is posted as watched media when a media id exists, or
 * otherwise as a listing view, and then the player is released. Both tracking calls share one
 * lazily built ApiService and the access token kept in the PREF_FRENZI_APP preferences.
 */
package com.privodor.app.ui.activity.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import app.api.ApiClientBuilder;
import app.api.ApiService;
import app.api.ApiClientHolder;

import com.privodor.app.R;
import com.privodor.app.data.model.home.trailler.SelectTrailerDataModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import kotlin.Unit;

import app.listeners3.YoutubePlayerListener;

import app.endpoints.ApiEndpoints;

import app.events.PlayerClosedEvent;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function0;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class YoutubeActivity extends AppCompatActivity implements View.OnClickListener{
    public YouTubePlayerView playerView;
    public ImageView nextButton;
    public ImageView prevButton;

    /**
     * Stays null until assigned outside onCreate; cueTrailer does nothing while it is null.
     */
    public YouTubePlayer player;
    /**
     * Playback position in seconds. It starts from the intent's currentVideoState and is sent
     * rounded to whole seconds.
     */
    public float currentSeconds=0;
    /**
     * Video length in seconds, used for the 80 percent rule. While it is 0, every listing-view
     * report is sent with is_viewed false.
     */
    public int duration=0;

    public String videoId;
    public String mediaId;
    public String youtubeId;

    public List<SelectTrailerDataModel> trailers;
    /**
     * Index into trailers of the entry now shown; the arrows move it one step at a time.
     */
    public int position;
    public SharedPreferences prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_youtube);
        prefs = getSharedPreferences("PREF_FRENZI_APP", Context.MODE_PRIVATE);

        prevButton = findViewById(R.id.img_back);
        nextButton = findViewById(R.id.img_next);

        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

        trailers = new ArrayList<>();

        if (getIntent().hasExtra("videoId")) {
            videoId = getIntent().getStringExtra("videoId");
            // Read with getIntExtra, so a value stored under this key with another type yields the
            // default 0.
            currentSeconds = getIntent().getIntExtra("currentVideoState",0);
            mediaId = getIntent().getStringExtra("media_id");
            youtubeId = getIntent().getStringExtra("youtube_id");
            position = getIntent().getIntExtra("pos",0);
            if (getIntent().hasExtra("tlists")) {
                // A tlists extra that is present but null leaves trailers null, and the check
                // below handles that.
                trailers = (List<SelectTrailerDataModel>) getIntent().getSerializableExtra("tlists");
            }
        }

        // A null list or one with fewer than two entries hides both arrows. Otherwise index 0
        // shows only next, the last index shows only previous, and middle indices show both. For
        // example, with 3 trailers, index 2 shows only previous.
        if (trailers != null) {
            if (trailers.size() < 2) {
                prevButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.GONE);
            } else if (position == 0) {
                prevButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.VISIBLE);
            } else if (position == trailers.size()-1) {
                nextButton.setVisibility(View.GONE);
                prevButton.setVisibility(View.VISIBLE);
            } else {
                prevButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);
            }
        }else {
            prevButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
        }

        playerView = findViewById(R.id.youtube_player);
        FullscreenListener fullscreenListener = new FullscreenListener() {
            @Override
            public final void onExitFullscreen() {
                if (mediaId != null) {
                    trackWatchedMedia(mediaId, currentSeconds);
                } else if (youtubeId != null) {
                    // Percent watched is truncated to an int. For example, 48 s of 60 gives 80 and
                    // 50 s gives 83, both is_viewed true, while 47 s gives 78 and false.
                    if (duration > 0 && (int) ((currentSeconds * 100) / duration) >= 80) {
                        trackTrailerView(currentSeconds, true);
                    } else {
                        trackTrailerView(currentSeconds, false);
                    }
                }
                // The player is released before finish so its resources are freed as the screen
                // closes.
                playerView.release();
                finish();
            }

            @Override
            public final void onEnterFullscreen(View fullScreenView, Function0<Unit> function) {
            }
        };
        playerView.addFullscreenListener(fullscreenListener);

            // Automatic initialization is turned off so initialize below can pass custom options;
            // the check that follows throws if it were still on.
            playerView.setEnableAutomaticInitialization(false);
            String videoId = this.videoId;
            String mediaId = this.mediaId;

            IFramePlayerOptions.Builder optionsBuilder = new IFramePlayerOptions.Builder();
            // Player controls are hidden (0) and the fullscreen button shown (1). Exiting
            // fullscreen ends this screen through the listener above.
            optionsBuilder.controls(0);
            optionsBuilder.fullscreen(1);
            IFramePlayerOptions playerOptions = optionsBuilder.build();
            YoutubePlayerListener playerListener = new YoutubePlayerListener(YoutubeActivity.this,videoId,mediaId);
            if (playerView.getEnableAutomaticInitialization()) {
                throw new IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.");
            }
            playerView.initialize(playerListener, true, playerOptions);

    }

    /**
     * Posts the media id and the position rounded to the nearest second (12.6 gives 13) to the
     * trackTrailer endpoint with the stored token. TrailerTrackCallback receives the reply.
     */
    public final void trackWatchedMedia(String mediaId,float currentSeconds) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("media",mediaId);
            jsonObject.put("seconds",Math.round(currentSeconds));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Built on first use and then reused by both tracking methods through the shared holder.
        if (ApiClientHolder.apiService == null) {
            ApiClientHolder.apiService = new ApiClientBuilder().client.b();
        }
        ApiClientHolder.apiService.post(ApiEndpoints.trackTrailer, "Bearer " + prefs.getString("PREF_KEY_ACCESS_TOKEN",null),jsonObject.toString())
                .enqueue(new TrailerTrackCallback());
    }

    /**
     * Posts the listing id, the rounded position and the viewed flag to the listing-viewed
     * endpoint; TrailerViewCallback handles the reply.
     */
    public final void trackTrailerView(float currentSeconds,boolean isViewed) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("youtube_listing_detail",youtubeId);
            jsonObject.put("seconds",Math.round(currentSeconds));
            jsonObject.put("is_viewed",isViewed);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Logs the outgoing payload at error level before sending.
        Log.e("JSONObject==>",jsonObject.toString());

        if (ApiClientHolder.apiService == null) {
            ApiClientHolder.apiService = new ApiClientBuilder().client.b();
        }
        ApiClientHolder.apiService.post(ApiEndpoints.youtubeListingDetailsViewed, "Bearer " + prefs.getString("PREF_KEY_ACCESS_TOKEN",null),jsonObject.toString())
                .enqueue(new TrailerViewCallback());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_next:
                // Before advancing, the current position is reported under the current entry's own
                // media id. This happens only when the screen was opened with a media id, playback
                // is past 0 and that entry has a media id.
                if (mediaId != null && currentSeconds!=0 && trailers.get(position).getMedia_id()!=null) {
                    trackWatchedMedia(trailers.get(position).getMedia_id(), currentSeconds);
                }
                prevButton.setVisibility(View.VISIBLE);

                // The new trailer is cued at currentSeconds, the position carried over, not from
                // zero. For example, with 3 trailers at index 1, next moves to 2, hides the next
                // arrow and cues trailer 2.
                position++;
                if (position == trailers.size()-1) {
                    nextButton.setVisibility(View.GONE);
                }else
                    nextButton.setVisibility(View.VISIBLE);

                if (position <= trailers.size()-1)
                    cueTrailer(player,trailers.get(position).getTrailer_key());
                break;

            case R.id.img_back:
                // The trailer is cued only while the index is still non-negative. The arrows are
                // then recomputed, so from index 1 it moves to 0, hides previous and shows next.
                position--;
                if (position >= 0) cueTrailer(player,trailers.get(position).getTrailer_key());

                if (position == trailers.size()-1) {
                    nextButton.setVisibility(View.GONE);
                }else
                    nextButton.setVisibility(View.VISIBLE);

                if (position == 0) {
                    prevButton.setVisibility(View.GONE);
                }else
                    prevButton.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * cueVideo loads the video at the given start time without playing it until the user starts
     * playback.
     */
    public final void cueTrailer(YouTubePlayer player, String key) {
        if (player!=null)
            player.cueVideo(key,currentSeconds);
    }

    /**
     * Sends the same progress report as exiting fullscreen. It also posts PlayerClosedEvent on the
     * default EventBus, which the fullscreen exit path does not do.
     */
    @Override
    public final void onBackPressed() {

        if (mediaId != null) {
            trackWatchedMedia(mediaId, currentSeconds);
        }else if (youtubeId != null){

            if (duration > 0 && (int)((currentSeconds*100)/duration) >= 80){
                trackTrailerView(currentSeconds,true);
            }else {
                trackTrailerView(currentSeconds,false);
            }

        }
        EventBus.getDefault().post(new PlayerClosedEvent());
        playerView.release();
        finish();
    }

}
