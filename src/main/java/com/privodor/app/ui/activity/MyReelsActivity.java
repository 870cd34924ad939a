/*
 * Drives a reel composer with text, video and audio modes plus a microphone recorder. init
 * attaches the presenter and gives each tab, picker, post, record and play control a small
 * listener class that receives this activity. updateMode swaps the visible layouts and tab icons
 * and sets mediaType. startRecording needs storage and microphone permission; it records into
 * outputPath and starts tickRunnable, which updates the timer text and samples amplitude every 100
 * ms. stopPlayback ends recording or playback, and startCountdown runs a RecordingTickTimer on the
 * same timer text.
 */
package com.privodor.app.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.privodor.app.R;
import com.social.app.databinding.ActivityMyReelsBinding;
import mvp.BasePresenter;
import com.social.app.mvp.presenter.MyReelsPresenter;
import com.social.app.ui.activity.ReelsAudioTabClickListener;
import com.social.app.ui.activity.ReelsGalleryClickListener;
import com.social.app.ui.activity.ReelsPlayClickListener;
import com.social.app.ui.activity.ReelsPostClickListener;
import com.social.app.ui.activity.ReelsRecordClickListener;
import com.social.app.ui.activity.ReelsRecordToggleClickListener;
import com.social.app.ui.activity.ReelsRecordVideoClickListener;
import com.social.app.ui.activity.ReelsTextTabClickListener;
import com.social.app.ui.activity.ReelsVideoTabClickListener;
import base.BaseActivity;
import com.tools.common.util.CommonUtils;

import java.io.File;
import java.io.IOException;
import java.util.Random;

public class MyReelsActivity extends BaseActivity implements View.OnClickListener {

    public CountDownTimer countDownTimer;
    /**
     * Starts as "text" to match mode 0. updateMode then sets it to "text", "audio" or the stored
     * reel media type.
     */
    public String mediaType = "text";
    public ActivityMyReelsBinding binding;
    public int mode = 0;
    public MyReelsPresenter presenter;

    public MediaRecorder recorder;
    public MediaPlayer player;
    /**
     * The file startRecording passes to MediaRecorder.setOutputFile, used as it stands at call
     * time.
     */
    public String outputPath;

    public long elapsedBase = 0;
    public long recordStartTime = 0;   // elapsedRealtime when recording started
    /**
     * Written by RecordingTickTimer on every tick with the time left, in milliseconds.
     */
    public long remainingMillis;

    public boolean isRecording = false;
    public boolean isPlaying = false;

    /**
     * A ring buffer of peak amplitudes. At one sample per 100 ms tick, its 100 slots cover about
     * the last ten seconds.
     */
    public int[] amplitudeSamples = new int[100];
    public int sampleIndex = 0;

    /**
     * Schedules tickRunnable; stopPlayback removes its callbacks to end the ticking.
     */
    public android.os.Handler handler = new android.os.Handler();

    public String caption ="";

    public MyReelsActivity() {
        new Random();
    }


    @Override
    public int getBindingVariable() {
        return 42;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_reels;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }



    @Override
    public void init() {
        binding = (ActivityMyReelsBinding) viewDataBinding;
        presenter = presenter;
        presenter.onAttach(this);

        binding.back.setOnClickListener(this);
        binding.textTab.setOnClickListener(new ReelsTextTabClickListener(this));
        binding.videoTab.setOnClickListener(new ReelsVideoTabClickListener(this));
        binding.audioTab.setOnClickListener(new ReelsAudioTabClickListener(this));

        binding.recordVideoLayout.setOnClickListener(new ReelsRecordVideoClickListener(this));
        binding.selectGalleryLayout.setOnClickListener(new ReelsGalleryClickListener(this));
        binding.postButton.setOnClickListener(new ReelsPostClickListener(this));

        binding.audioActionButton.setOnClickListener(new ReelsRecordClickListener(this));
        binding.audioActionButton.setOnClickListener(new ReelsRecordToggleClickListener(this));

        binding.playButton.setOnClickListener(new ReelsPlayClickListener(this));

    }

    // Switches the screen between text (0), video (1) and audio (2) mode
    public final void updateMode(int mode) {
        switch (mode) {
            case 0:
                mediaType="text";
                binding.textLayout.setVisibility(View.VISIBLE);
                binding.videoLayout.setVisibility(View.GONE);
                binding.audioLayout.setVisibility(View.GONE);
                binding.textTab.setImageResource(2131230734);
                binding.videoTab.setImageResource(2131230877);
                binding.audioTab.setImageResource(2131231279);
                binding.videoOptions.setVisibility(View.GONE);
                binding.defaultOptions.setVisibility(View.VISIBLE);
                break;
            case 1:

                // A null stored type becomes "", which falls through to the last branch and shows
                // both the record and gallery pickers.
                mediaType = ((MyReelsPresenter) basePresenter).dataManager.getReelMediaType()!=null?((MyReelsPresenter) basePresenter).dataManager.getReelMediaType():"";
                if(mediaType.equalsIgnoreCase("video_record")){
                   // With no stored path the record picker is shown. Otherwise the picker is
                   // hidden and only the file's last path segment is shown, so "/dir/clip.mp4"
                   // appears as "clip.mp4".
                   if(((MyReelsPresenter) basePresenter).dataManager.getReelVideoPath() == null) {
                       binding.recordedVideoLayout.setVisibility(View.GONE);
                       binding.recordVideoLayout.setVisibility(View.VISIBLE);
                   }else{
                       binding.recordedVideoLayout.setVisibility(View.VISIBLE);
                       binding.recordVideoLayout.setVisibility(View.GONE);

                       File file = new File(((MyReelsPresenter) basePresenter).dataManager.getReelVideoPath());
                       binding.recordedVideoName.setText(file.getName());
                   }
                    binding.videoOptions.setVisibility(View.VISIBLE);
                    binding.defaultOptions.setVisibility(View.GONE);

                }else if(mediaType.equalsIgnoreCase("video_gallery")){
                    // Same rule as the recorded case, applied to the gallery layouts.
                    if(((MyReelsPresenter) basePresenter).dataManager.getReelVideoPath() == null) {
                        binding.galleryVideoLayout.setVisibility(View.GONE);
                        binding.selectGalleryLayout.setVisibility(View.VISIBLE);
                    }else{
                        binding.galleryVideoLayout.setVisibility(View.VISIBLE);
                        binding.selectGalleryLayout.setVisibility(View.GONE);

                        File file = new File(((MyReelsPresenter) basePresenter).dataManager.getReelVideoPath());
                        binding.galleryVideoName.setText(file.getName());
                    }
                    binding.videoOptions.setVisibility(View.VISIBLE);
                    binding.defaultOptions.setVisibility(View.GONE);

                }else{
                    // Any other type resets both video sources to their pickers and brings back
                    // the default options row.
                    binding.galleryVideoLayout.setVisibility(View.GONE);
                    binding.selectGalleryLayout.setVisibility(View.VISIBLE);
                    binding.recordedVideoLayout.setVisibility(View.GONE);
                    binding.recordVideoLayout.setVisibility(View.VISIBLE);

                    binding.videoOptions.setVisibility(View.GONE);
                    binding.defaultOptions.setVisibility(View.VISIBLE);
                }

                // Common to every video sub-case: only the video layout stays visible.
                binding.textLayout.setVisibility(View.GONE);
                binding.videoLayout.setVisibility(View.VISIBLE);
                binding.audioLayout.setVisibility(View.GONE);
                binding.textTab.setImageResource(2131230733);
                binding.videoTab.setImageResource(2131230878);
                binding.audioTab.setImageResource(2131231279);

                break;
            case 2:
                // Audio mode changes only the three layouts and the tab icons.
                mediaType="audio";

                binding.textLayout.setVisibility(View.GONE);
                binding.videoLayout.setVisibility(View.GONE);
                binding.audioLayout.setVisibility(View.VISIBLE);

                binding.textTab.setImageResource(2131230733);
                binding.videoTab.setImageResource(2131230877);
                binding.audioTab.setImageResource(2131231280);
                break;
        }
    }


    /**
     * Static, so it works on the given activity's fields rather than on an instance of its own.
     */
    public static void startRecording(MyReelsActivity reels) {
        // Unless all three permissions are granted, nothing is recorded, and the permissions are
        // requested with request code 1.
        if (reels.hasRecordPermissions()) {

            reels.recorder = new MediaRecorder();
            try {
                // MediaRecorder needs this order: source, format, encoder, output file, then
                // prepare before start. Calls made out of order throw IllegalStateException.
                reels.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                reels.recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                reels.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                reels.recorder.setOutputFile(reels.outputPath);
                reels.recorder.prepare();
                reels.recorder.start();
                // The start time is taken only after start() succeeds, so the timer counts from
                // actual recording, and the first tick follows 100 ms later.
                reels.recordStartTime = SystemClock.elapsedRealtime();
                reels.handler.postDelayed(reels.tickRunnable, 100);

                Log.d("Voice Recorder", "started recording to " + reels.outputPath);
            } catch (IllegalStateException e) {
                e.printStackTrace();
                reels.recorder.release();
                reels.recorder = null;
            } catch (IOException e) {
                CommonUtils.appendAndLogError(e, CommonUtils.textBuilder("prepare() failed "), "Voice Recorder");
                reels.recorder.release();
                reels.recorder = null;
            }
        } else {
            ActivityCompat.requestPermissions(reels, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, 1);
        }
    }



    /**
     * Returns true only when write storage, read storage and record audio are all granted.
     */
    public boolean hasRecordPermissions() {
        int permissionWriteExternalStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionReadExternalStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionRecordAudio = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        return permissionWriteExternalStorage == PackageManager.PERMISSION_GRANTED &&
                permissionReadExternalStorage == PackageManager.PERMISSION_GRANTED &&
                permissionRecordAudio == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Re-posts itself every 100 ms until stopPlayback removes it; each post made without removing
     * the previous one adds another loop.
     */
    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // timer
            long nowMs = recordStartTime > -1
                    ? SystemClock.elapsedRealtime() - recordStartTime
                    : 0;
            int mins = (int) CommonUtils.divide(nowMs, presenter.dataManager, nowMs, 60000L);
            // Seconds within the minute: 75300 ms gives 75 % 60 = 15, while 5200 ms gives 5, which
            // is padded to "05" below.
            int secs = (int) (nowMs / 1000) % 60;
            int ms = (int) (nowMs / 100) % 10;
            CommonUtils.appendAndSetText(CommonUtils.numberBuilder(mins, ":"), secs < 10 ? CommonUtils.concat("0", secs) : secs, binding.timerText);

            if (recorder != null) {
                amplitudeSamples[sampleIndex] = recorder.getMaxAmplitude();
                // Samples only while a recorder exists; after slot 99 the index wraps to 0,
                // overwriting the oldest value.
                sampleIndex = ++sampleIndex >= amplitudeSamples.length ? 0 : sampleIndex;
            }
            handler.postDelayed(tickRunnable, 100);
        }
    };


    /**
     * The recorder takes priority: when one exists, the player is not touched.
     */
    public void stopPlayback() {
        if (recorder != null) {
            try {
                // If stop() throws, release, the reset and the tick removal below still run.
                recorder.stop();
            } catch (IllegalStateException e) {
                try {
                    e.printStackTrace();

                } catch (Exception r) {
                    r.printStackTrace();
                }
            } finally {
                // Afterwards recordStartTime is 0, the recorder field is null and no tick is
                // pending, whether or not stop() succeeded.
                recorder.release();
                recordStartTime = 0;
                recorder = null;
                handler.removeCallbacks(tickRunnable);
            }

        } else if (player != null) {
            // The player is stopped only while it is playing.
            if (player.isPlaying())
                try {
                    player.stop();

                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
        }
    }


    /**
     * Counts down durationMs with a tick every 100 ms, and the new timer takes the place of the
     * countDownTimer field.
     */
    public void startCountdown(long durationMs) {
        countDownTimer = new RecordingTickTimer(this, durationMs, 100);
        countDownTimer.start();
    }




    @Override
    public void onClick(View v) {
        // Only the back button is routed here; the other controls have their own listener classes.
        if(v.getId()==R.id.back){
            onBackPressed();
        }
    }
}
