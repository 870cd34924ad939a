/*
 * Plays one media file named by the "filepath" extra in a PlayerView. Without "comment_type" the
 * path plays as given and is saved as the last video path. With "audio" or "video", the file name
 * is cut out of the URL and replaced by an S3 presigned URL under the matching bucket folder. API
 * level 23 builds the player one way, other levels another, and https sources get an explicit
 * source whose duration is saved to preferences. Lifecycle methods stop and release the player,
 * copying its state into fields.
 */
package com.privodor.app.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.RegionUtils;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.privodor.app.R;
import com.google.android.exoplayer2.ui.PlayerView;

import app.support.NetworkUtils;
import shared.client.app.data.local.prefs.PreferenceStore;
import shared.client.app.ui.listener.CancelClickListener;
import shared.client.app.ui.listener.DoneClickListener;
import shared.client.app.ui.listener.PlayerEventListener;
import d.i.a.b.e2.s;
import d.i.a.b.e2.u;
import d.i.a.b.e2.v;
import d.i.a.b.e2.x;
import d.i.a.b.f2.b0;
import d.i.a.b.m1;
import d.i.a.b.r0;
import d.i.a.b.w1.f;

import i.b.c.i_2;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.regex.Pattern;
import app.support.AppUtils;

public class PlayerActivity extends i_2 {

    /**
     * Holds the current player. releasePlayer sets it to null, and the https path in onCreate
     * swaps in a second instance.
     */
    public m1 player;
    public PlayerView playerView;
    /**
     * These three fields are written by releasePlayer. The non-https path passes currentWindow and
     * playbackPosition to the player, and both are 0 on a fresh start.
     */
    public boolean playWhenReady = true;
    public int currentWindow = 0;
    public long playbackPosition = 0;
    public String videoUrl;
    public SharedPreferences prefs;
    public PreferenceStore preferenceStore;

    /**
     * Set by onPause after stopping playback. onStart reads it on the branch where onPause did not
     * release.
     */
    public boolean isPlayerReleased=false;

    public PlayerActivity() {
        Pattern.compile("[+-]?[0-9]+");
    }

    @Override
    public void onBackPressed() {
        try {
            playerView.getPlayer().stop();
            playerView.getPlayer().clearMediaItems();
            if (b0.a_4 >= 24) {
                releasePlayer();
                finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        v_2.b();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        TextView txtDone = findViewById(R.id.txt_done);
        ImageView imgCancel = findViewById(R.id.img_cancel);
        txtDone.setOnClickListener(new DoneClickListener(this));
        imgCancel.setOnClickListener(new CancelClickListener(this));

        prefs = getSharedPreferences("PREF_FRENZI_APP", Context.MODE_PRIVATE);
        preferenceStore = new PreferenceStore(prefs);


        // All player setup is gated on "filepath". Without it no player is created and playerView
        // stays unassigned.
        if (getIntent().getStringExtra("filepath") != null) {


            try {

                String AWS_S3_BUCKET_EU_WEST = "DEUG_1";
                String AWS_S3_BUCKET_EU_WEST_OBJECT_KEY = "DEUG_2";
                String MY_REGION = "MY_REGION";
                String BUCKET_NAME = "BUCKET_NAME";

                // readConfigProperty can throw IOException, which is caught at the end of this
                // block and skips the URL rewriting.
                String pathEU = AppUtils.readConfigProperty(AWS_S3_BUCKET_EU_WEST, this);
                String pathEU2 = AppUtils.readConfigProperty(AWS_S3_BUCKET_EU_WEST_OBJECT_KEY, this);

                String region = AppUtils.readConfigProperty(MY_REGION, this);
                String bucketName = AppUtils.readConfigProperty(BUCKET_NAME, this);


                BasicAWSCredentials credentials = new BasicAWSCredentials(pathEU, pathEU2);
                AmazonS3Client s3Client = new AmazonS3Client(credentials);

                s3Client.setRegion(RegionUtils.getRegion(region));

                // With no comment_type the filepath plays unchanged and is stored through
                // setLastVideoPath.
                if (getIntent().getStringExtra("comment_type") == null) {
                    videoUrl = getIntent().getStringExtra("filepath");
                    preferenceStore.setLastVideoPath(videoUrl);
                } else {

                    try {
                        videoUrl = getIntent().getStringExtra("filepath");
                        // Takes the fourth path segment. For "/a/b/clip.mp4", split("/") gives
                        // ["", "a", "b", "clip.mp4"], so index 3 is "clip.mp4". A shorter path
                        // throws, is caught below, and leaves videoUrl as the full filepath.
                        URI videoUri = new URL(videoUrl).toURI();
                        String path = videoUri.getPath();
                        path = Uri.parse(path).getPath();
                        String fileNameWithExtension = path.split("/")[3];

                        videoUrl = fileNameWithExtension;

                        // The presigned request uses bucket "<bucketName>/Audio" or
                        // "<bucketName>/Video" with the file name as key. Any other comment_type
                        // leaves videoUrl as the bare file name.
                        if (getIntent().getStringExtra("comment_type").equalsIgnoreCase("audio")) {
                            URL signedUrl = s3Client.generatePresignedUrl(new GeneratePresignedUrlRequest(bucketName + "/" + "Audio", fileNameWithExtension));
                            videoUrl = signedUrl.toString();

                        } else if (getIntent().getStringExtra("comment_type").equalsIgnoreCase("video")) {
                            URL signedUrl = s3Client.generatePresignedUrl(new GeneratePresignedUrlRequest(bucketName + "/" + "Video", fileNameWithExtension));
                            videoUrl = signedUrl.toString();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            } catch (IOException e) {
                e.printStackTrace();
            }

            playerView = findViewById(R.id.video_view);

            // API level 23 gets its player from d.h.a.a.c.q and loads the parsed videoUrl straight
            // away. Every other level takes the branch below.
            if(Build.VERSION.SDK_INT==23) {
                m1 exoPlayer = d.h.a.a.c.q(this);
                player = exoPlayer;
                s dataSourceFactory = new s(this, b0.y(this, "simpleExoPlayer"));
                d.i.a.b.a2.u.b b = new d.i.a.b.a2.u.b(dataSourceFactory);

                exoPlayer.W(b.e(Uri.parse(videoUrl)), true);
                playerView.setPlayer(exoPlayer);
            }else {
                // A default player is created and attached first. For https URLs it gets
                // player.a() and is replaced by another instance from d.h.a.a.c.q.
                player = new m1.b(this).a();
                playerView.setPlayer(player);

                    if (videoUrl.startsWith("https")) {
                        m1 exoPlayer = d.h.a.a.c.q(this);
                        player.a();
                        player = exoPlayer;

                        playerView.setPlayer(exoPlayer);
                        try{
                            String pathEU = AppUtils.readConfigProperty("DEUG_1", this);
                            String pathEU2 = AppUtils.readConfigProperty("DEUG_2", this);

                            String region = AppUtils.readConfigProperty("MY_REGION", this);
                            String bucketName = AppUtils.readConfigProperty("BUCKET_NAME", this);

                            x.a sourceFactory = new u("Mozilla/5.0 (Linux; U; Android 4.0.3; ko-kr; LG-L160L Build/IML74K) AppleWebkit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30", null);
                            // isBucketHost decides whether bucket-name and region are passed to
                            // sourceFactory.c. URLs on other hosts get neither.
                            if (isBucketHost(videoUrl, pathEU, pathEU2, region, bucketName)) {
                                sourceFactory.c("bucket-name", bucketName);
                                sourceFactory.c("region", region);
                            }

                            r0.b builder = new r0.b();
                            builder.c(videoUrl);
                            f extractorsFactory = new f();
                            v loadErrorPolicy = new v();
                            r0 mediaItem = builder.a();
                            r0.e playbackProperties = mediaItem.b;
                            d.i.a.b.a2.u videoSource = new d.i.a.b.a2.u(playbackProperties.a, sourceFactory, extractorsFactory,
                                    loadErrorPolicy, null, 1024 * 1024, playbackProperties.h, null);
                            exoPlayer.W(videoSource, true);
                            exoPlayer.g(true);
                            // The duration is read right after the source is set, logged, and
                            // saved as a string through setContentDuration. PlayerEventListener is
                            // then attached to this same player.
                            long contentDuration=exoPlayer.M();

                            Log.e("getContentDuration===",contentDuration+"");
                            Log.e("getContentDuration===",exoPlayer.d()+"");
                            preferenceStore.setContentDuration(String.valueOf(contentDuration));
                            exoPlayer.x(new PlayerEventListener(this,exoPlayer));

                        }catch (IOException e){
                            e.printStackTrace();
                        }
                    } else {

                        // Non-https URLs are loaded as a plain media item, along with
                        // currentWindow and playbackPosition, which are both 0 on first creation.
                        r0 mediaItem = r0.b(videoUrl);
                        player.Z(mediaItem);
                        player.l(currentWindow, playbackPosition);
                        player.V();
                        player.g(playWhenReady);
                        player.g(true);
                    }


            }
        }
    }
    /**
     * Returns true when the URL's host equals, ignoring case, the host of client.getUrl with an
     * empty key for bucketName, bucketName/Audio or bucketName/Video. A null host or bucket name,
     * a malformed URL or any exception gives false.
     */
    private static boolean isBucketHost(String url, String accessKey, String secretKey, String region, String bucketName) {
        try {
            String host = new URL(url).getHost();
            if (host == null || bucketName == null) {
                return false;
            }
            AmazonS3Client client = new AmazonS3Client(new BasicAWSCredentials(accessKey, secretKey));
            client.setRegion(RegionUtils.getRegion(region));
            String[] buckets = {bucketName, bucketName + "/" + "Audio", bucketName + "/" + "Video"};
            for (String bucket : buckets) {
                URL bucketUrl = client.getUrl(bucket, "");
                if (bucketUrl != null && host.equalsIgnoreCase(bucketUrl.getHost())) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Copies player.n(), K() and H() into playWhenReady, playbackPosition and currentWindow, then
     * calls a() and drops the reference. Because player is then null, the repeat calls from
     * onPause, onStop and onBackPressed have no further effect.
     */
    public final void releasePlayer() {


        if (player != null) {
            playWhenReady = player.n();
            playbackPosition = player.K();
            currentWindow = player.H();
            player.a();
            player = null;
        }
    }

    @Override
    public void onPause() {
        try {
            playerView.getPlayer().stop();
            playerView.getPlayer().clearMediaItems();
            isPlayerReleased = true;
            if (b0.a_4 >= 24) {
                releasePlayer();
                finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onPause();
    }

    @Override
    public void onStart() {
        if (b0.a_4< 24 && isPlayerReleased) {
            releasePlayer();
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        if (b0.a_4>= 24) {
            releasePlayer();
        }
        super.onStop();
    }
}
