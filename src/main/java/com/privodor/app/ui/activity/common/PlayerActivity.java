/*
 * Plays the media named by the filepath extra with ExoPlayer. Without a comment_type extra the
 * path is used as given; with one, a path segment becomes an S3 key and a presigned URL is built
 * from configured credentials and bucket. init builds and starts the player, releasePlayer saves
 * index and position before releasing, and onStart rebuilds a released player when a URL exists.
 * On API 24 and up the player is released in onStop, and back, or pause while playing, also
 * finishes the activity; https sources store their duration in preferences once ready.
 */
package com.privodor.app.ui.activity.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.privodor.app.R;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.exoplayer2.ui.PlayerView;


import app.support.AppUtils;

import app.listeners3.PlayerActionClickListener;
import app.listeners3.DispatchClickListener;

import app.prefs.AppPreferencesImpl;

import java.io.IOException;
import java.net.URL;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

public class PlayerActivity extends AppCompatActivity {

    public static final int FLAG_NONE = 0;
    public ExoPlayer player;
    public PlayerView playerView;
    public String mediaUrl;
    public int resumeWindow = 0;
    public long resumePosition = 0;
    public AppPreferencesImpl preferenceStore;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        // Private shared preferences back the store that records the played file name and
        // duration.
        SharedPreferences sharedPreferences = getSharedPreferences("PREF_FRENZI_APP", Context.MODE_PRIVATE);
        preferenceStore = new AppPreferencesImpl(sharedPreferences);

        CustomTextView txtDone = (CustomTextView) findViewById(R.id.txt_done);
        ImageView imgVCancel = (ImageView) findViewById(R.id.img_cancel);

        txtDone.setOnClickListener(new PlayerActionClickListener(this, 0));
        imgVCancel.setOnClickListener(new DispatchClickListener(this, 0));

        // Opened from chat, the Done action is hidden.
        if (getIntent().hasExtra("fromChat")) {
            txtDone.setVisibility(View.GONE);
        }

        // init() runs only when a media URL was resolved, even if reading the config properties threw.
        if (getIntent().getStringExtra("filepath") != null) {
            try {
                // These reads come before either branch, so an IOException here skips both and
                // leaves mediaUrl null even for a plain file path.
                String REGION = AppUtils.readConfigProperty("MY_REGION", PlayerActivity.this);
                String awsKey = AppUtils.readConfigProperty("DEUG_1", PlayerActivity.this);
                String awsSecret = AppUtils.readConfigProperty("DEUG_2", PlayerActivity.this);
                String bucket_name = AppUtils.readConfigProperty("BUCKET_NAME", PlayerActivity.this);


                BasicAWSCredentials awsCredentials = new BasicAWSCredentials(awsKey, awsSecret);
                AmazonS3 s3Client = new AmazonS3Client(awsCredentials, Region.getRegion(REGION));

                // Without comment_type the extra plays as given and is also saved as the file
                // name.
                if (getIntent().getStringExtra("comment_type") == null) {
                    mediaUrl = getIntent().getStringExtra("filepath");
                    preferenceStore.setFileName(mediaUrl);
                } else {
                    // Stored comments are played through a presigned link to their S3 object
                    try {
                        // Keeps the fourth element of the split path: "/a/b/clip.m4a" splits into
                        // "", "a", "b", "clip.m4a", giving "clip.m4a"; a shorter path throws and
                        // is caught below.
                        mediaUrl = new URL(getIntent().getStringExtra("filepath")).toURI().getPath().split("/")[3];


                        // The key is presigned under bucket_name plus "/Audio" or "/Video"; any
                        // other comment_type leaves the bare key as mediaUrl, which then takes the
                        // non-https branch of init.
                        if (getIntent().getStringExtra("comment_type").equalsIgnoreCase("audio")) {
                            mediaUrl = s3Client.generatePresignedUrl(new GeneratePresignedUrlRequest(bucket_name + "/Audio", mediaUrl)).toString();

                        } else if (getIntent().getStringExtra("comment_type").equalsIgnoreCase("video")) {

                            mediaUrl = s3Client.generatePresignedUrl(new GeneratePresignedUrlRequest(bucket_name + "/Video", mediaUrl)).toString();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (mediaUrl != null) {
                init();
            }
        }
    }

    public final void init() {
        playerView = findViewById(R.id.video_view);
        // Builds a new player on each call; onStart calls this only once the field is null.
        player = new ExoPlayer.Builder(this).build();
        playerView.setKeepContentOnPlayerReset(true);
        // https sources start from the beginning and get a listener that stores the duration on
        // reaching the ready state; other sources seek to the index and position saved by
        // releasePlayer, so a rebuilt player resumes where the old one stopped.
        if (mediaUrl.startsWith("https")) {
            MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
            mediaItemBuilder.setUri(mediaUrl);
            player.setMediaItem(mediaItemBuilder.build());

            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    if (playbackState == Player.STATE_READY && player != null) {
                        long durationMillis = player.getDuration();
                        preferenceStore.setDuration(String.valueOf(durationMillis));
                    }
                }
            });

        } else {
            MediaItem mediaItem = MediaItem.fromUri(mediaUrl);
            player.setMediaItem(mediaItem);
            player.seekTo(resumeWindow, resumePosition);
        }
        playerView.setPlayer(player);

        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    public final void onBackPressed() {
        try {
            // If init never ran, playerView is null and this throws; the catch still lets
            // super.onBackPressed close the screen.
            playerView.getPlayer().stop();
            playerView.getPlayer().clearMediaItems();
            // releasePlayer is split on Util.SDK_INT: at 24 or more it runs on back, pause and stop,
            // below 24 it runs in onStart.
            if (Util.SDK_INT >= Build.VERSION_CODES.N) {
                releasePlayer();
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();

    }

    @Override
    public final void onStart() {
        if (Util.SDK_INT < Build.VERSION_CODES.N) {
            releasePlayer();
        }
        // After a release in onStop or in the line above, player is null, so a known URL rebuilds
        // it here.
        if (player == null && mediaUrl != null) {
            init();
        }
        super.onStart();
    }

    @Override
    public final void onStop() {
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            releasePlayer();
        }
        super.onStop();
    }

    @Override
    public final void onPause() {
        try {
            // Acts only when a player exists and is playing.
            if (player != null && player.isPlaying()) {
                playerView.getPlayer().stop();
                playerView.getPlayer().clearMediaItems();
                if (Util.SDK_INT >= Build.VERSION_CODES.N) {
                    releasePlayer();
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    /**
     * Saves position and window before release(), then clears the field so repeat calls do nothing.
     */
    public final void releasePlayer() {
        if (player != null) {
            resumePosition = player.getCurrentPosition();
            resumeWindow = player.getCurrentMediaItemIndex();
            player.release();
            player = null;
        }
    }
}
