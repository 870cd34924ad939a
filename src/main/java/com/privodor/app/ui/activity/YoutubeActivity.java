/*
 * Full-screen YouTube trailer player that steps back and forth through a list of trailers passed
 * in the intent and reports watch time to a tracking endpoint. onCreate reads the starting
 * trailer, position and seconds from extras, sets back/next visibility from the position and
 * starts the player through YoutubeInitListener. The arrow handler moves position and plays the
 * new trailer's key through playbackController, while trackTrailer posts a media id and rounded
 * seconds with the saved access token. Leaving by back press or through the player listener
 * tracks, releases the player and finishes.
 */
package com.privodor.app.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.privodor.app.R;
import com.privodor.app.data.event.VideoSecondsEvent;
import com.privodor.app.data.model.home.trailler.SelectTrailerDataModel;
import com.privodor.app.ui.listener.YoutubeInitListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import d.a.a.a.b.f;
import d.a.a.a.b.h.c;
import d.d.b.e;
import d.d.g.b;
import d.i.a.h.a.a;

import java.util.ArrayList;
import java.util.List;

import n.e0;

import org.json.JSONException;
import org.json.JSONObject;

public class YoutubeActivity extends a implements View.OnClickListener {

    public YouTubePlayerView youTubePlayerView;
    public List<SelectTrailerDataModel> trailers;
    public String videoId;
    public String mediaId;
    /**
     * currentSeconds starts from the currentVideoState extra; it is the value trackTrailer sends
     * and the start time passed with each new trailer.
     */
    public float lastSeconds = 0, currentSeconds = 0;
    public ImageView backButton, nextButton;
    public int position;
    public f playbackController;
    public SharedPreferences prefs;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or the window rejects
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_youtube);
        prefs = getSharedPreferences("PREF_FRENZI_APP", MODE_PRIVATE);
        backButton = findViewById(R.id.img_back);
        nextButton = findViewById(R.id.img_next);
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        trailers = new ArrayList<>();

        // Extras are read only when videoId is present; otherwise trailers stays the empty list
        // and both arrows are hidden below.
        if (getIntent().hasExtra("videoId")) {
            videoId = getIntent().getStringExtra("videoId");
            currentSeconds = getIntent().getFloatExtra("currentVideoState", 0);
            mediaId = getIntent().getStringExtra("media_id");
            position = getIntent().getIntExtra("pos", 0);
            trailers = (List<SelectTrailerDataModel>) getIntent().getSerializableExtra("tlists");
            Log.w("SizeList", "" + trailers.size());

        }
        // Example with three trailers: position 0 shows only next, position 2 only back, position
        // 1 both; fewer than two trailers hides both.
        if (trailers.size() < 2) {
            backButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
        } else if (position == 0) {
            backButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
        } else if (position == trailers.size() - 1) {
            nextButton.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);
        } else {
            backButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        }

        youTubePlayerView = findViewById(R.id.youtube_player);
        youTubePlayerView.q.u.b();

        // d() tracks the current seconds, releases the player and finishes, the same exit as
        // onBackPressed but without the VideoSecondsEvent.
        c listener = new c() {
            @Override
            public void d() {
                trackTrailer(mediaId, currentSeconds);
                youTubePlayerView.release();
                finish();
            }

            @Override
            public void k() {

            }
        };
        youTubePlayerView.r.a(listener);
        youTubePlayerView.setEnableAutomaticInitialization(false);

        // Locals copy the fields so the init listener gets the values as they stand now.
        String videoId = this.videoId;
        String mediaId = this.mediaId;
        youTubePlayerView.i(new YoutubeInitListener(this, videoId, mediaId));

        youTubePlayerView.getPlayerUiController().t(false);
        youTubePlayerView.getPlayerUiController().b(false);
        youTubePlayerView.getPlayerUiController().g(false);
    }

    @Override
    public void onBackPressed() {
        trackTrailer(mediaId, currentSeconds);
        // The event carries lastSeconds, not the currentSeconds that was just tracked.
        p.b.a.c.b().d(new VideoSecondsEvent(lastSeconds));
        youTubePlayerView.release();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                // Position moves first; a trailer plays only if the new index is 0 or more, then
                // both arrows are re-evaluated against it.
                position -= 1;
                if (position >= 0) {
                    playbackController.f(trailers.get(position).getTrailer_key(), currentSeconds);
                }

                if (position == trailers.size() - 1) {
                    nextButton.setVisibility(View.GONE);
                } else {
                    nextButton.setVisibility(View.VISIBLE);
                }

                if (position == 0) {
                    backButton.setVisibility(View.GONE);
                } else {
                    backButton.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.img_next:
                // The trailer being left is tracked before position advances, but only when a
                // media_id extra was given and some time has been recorded.
                if (mediaId != null && currentSeconds != 0) {
                    trackTrailer(trailers.get(position).getMedia_id(), currentSeconds);
                }
                backButton.setVisibility(View.VISIBLE);
                position += 1;

                if (position == trailers.size() - 1) {
                    nextButton.setVisibility(View.GONE);
                } else {
                    nextButton.setVisibility(View.VISIBLE);
                }
                // Example with three trailers at position 1: next moves to 2, hides next and plays
                // index 2.
                if (position < trailers.size()) {
                    playbackController.f(trailers.get(position).getTrailer_key(), currentSeconds);
                }
                break;
        }
    }

    public final void trackTrailer(String mediaId, final float currentSeconds) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("media", mediaId);
            // Math.round on a float gives an int, so 12.6 seconds is sent as 13.
            jsonObject.put("seconds", Math.round(currentSeconds));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        d.m.a.d_2 requestBuilder = (d.m.a.d_2) d.c.b.a.a.t(
                "https://api.service.example/dev/app/tracking/tracktrailer", jsonObject);
        // The token comes from the preferences file opened in onCreate; if none is stored the
        // header reads Bearer null.
        requestBuilder.a("Authorization", "Bearer " + prefs.getString("PREF_KEY_ACCESS_TOKEN", null));
        requestBuilder.a("Content-Type", "application/json");
        requestBuilder.a = e.HIGH;
        d.d.b.a trailerTracking = new d.m.a(requestBuilder);
        b responseListener = new b() {
            // Errors are ignored; only a successful response is logged.
            @Override
            public void a(d.d.d.a anError) {

            }

            @Override
            public void b(e0 okHttpResponse, JSONObject res) {
                Log.e("trackTralier==>", res.toString());
            }
        };
        trailerTracking.e_3 = d.d.b.f.JSON_OBJECT;
        trailerTracking.q = responseListener;
        d.d.h.b.b().a(trailerTracking);
    }
}
