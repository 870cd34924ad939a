/*
 * Drives a screen with three input modes, text, video and audio, plus an audio recording cycle.
 * applyInputMode swaps the visible containers and icons per tab, while startRecording, the run
 * Runnable and stopMedia share recorder, handler and recordStartTime. startRecording needs
 * outputFilePath set and three permissions granted; it then posts run, which every 100 ms shows
 * elapsed time in labelOne, hands it to the presenter's data manager and samples amplitude into a
 * ring buffer. stopMedia releases the recorder and removes run, ending that loop. startCountdown
 * runs a RecordingCountdown that writes the time left back into remainingMillis and labelOne.
 */
package com.privodor.app.ui.activity.common;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.media.h_2;
import android.util.Log;
import android.view.View;

import com.privodor.app.R;

import app.databinding.DetailBaseBinding;

import app.listeners3.DialogClickListener;
import app.listeners3.MultiActionClickListener;
import app.listeners3.ReelsAudioSwitchListener;
import app.listeners3.ReelsAudioToggleListener;
import app.listeners3.ReelsGalleryClickListener;
import app.listeners3.ReelsMediaTypeClickListener;
import app.listeners3.ReelsPlayToggleListener;
import app.listeners3.ReelsRecordClickListener;
import app.listeners3.ReelsShareClickListener;

import app.presenter.GenericPresenter;

import base.BaseActivity;
import mvp.BasePresenter;

import format.ZeroPadder;

import java.io.File;
import java.io.IOException;
import java.util.Random;

public class MyReelsActivity extends BaseActivity implements View.OnClickListener {
    public static final int REQUEST_NONE = 0;
    public GenericPresenter presenter;
    public DetailBaseBinding binding;
    public String outputFilePath;
    public String inputMode = "text";
    public MediaRecorder recorder;
    public MediaPlayer mediaPlayer;
    public boolean isPaused = false;
    public MyReelsActivity() {
        Random mRandom = new Random();
    }

    /**
     * Works on the given activity's fields. Without the storage and microphone grants it only
     * requests them with code 1 and records nothing; nothing in this method retries after a grant.
     */
    public static void startRecording(MyReelsActivity activity) {
        if (activity.hasRecordPermissions()) {
            // The recorder is stored on the activity first so run and stopMedia can reach it; the
            // calls below keep MediaRecorder's required order of source, format, encoder and file,
            // prepare, then start.
            MediaRecorder recorder = activity.recorder = new MediaRecorder();
            try {
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                activity.recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                activity.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                activity.recorder.setOutputFile(activity.outputFilePath);
                activity.recorder.prepare();
                activity.recorder.start();
                // Start time and the first timer post follow a successful start() only, so a
                // failed start leaves no timer running.
                activity.recordStartTime = SystemClock.elapsedRealtime();
                activity.handler.postDelayed(activity.run, 100L);
                Log.d("Voice Recorder", "started recording to " + activity.outputFilePath);
            } catch (IllegalStateException e) {
                e.printStackTrace();
                recorder.release();
                activity.recorder = null;
            } catch (IOException e) {
                Log.e("Voice Recorder", h_2.e("prepare() failed ").append(e.getMessage()).toString());
                recorder.release();
                activity.recorder = null;
            }
        } else {
            // Recording needs storage and microphone access; ask for all of them
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, 1);
        }
    }

    @Override
    public final int getBindingVariable() {
        return 59;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_my_reels;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void init() {
        // Casts the base binding to this layout's type; the listeners, applyInputMode and the
        // timer all read this field, so init must run before them.
        binding = (DetailBaseBinding) mBinding;
        presenter.attachView(this);

        // Only the back icon routes to onClick below; each other control gets its own listener
        // built around this activity.
        binding.iconBack.setOnClickListener(this);
        binding.iconFav.setOnClickListener(new ReelsShareClickListener(this, 0));
        binding.iconMore.setOnClickListener(new DialogClickListener(this, 0));
        binding.iconNext.setOnClickListener(new MultiActionClickListener(this, 0));
        binding.containerFive.setOnClickListener(new ReelsRecordClickListener(this, 0));
        binding.containerFour.setOnClickListener(new ReelsGalleryClickListener(this, 0));
        binding.detailText.setOnClickListener(new ReelsMediaTypeClickListener(this, 0));
        binding.iconSettings.setOnClickListener(new ReelsAudioSwitchListener(this));
        binding.iconSettings.setOnClickListener(new ReelsAudioToggleListener(this));
        binding.iconShare.setOnClickListener(new ReelsPlayToggleListener(this, 0));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                this.onBackPressed();
                break;
        }
    }


    public boolean isRecording = false;

    public String currentFilePath = "";

    public long recordTime = 0;

    public int countdownType = 0;

    /**
     * Shared by startRecording, run and stopMedia; run reposts itself here, so the loop ends only
     * through removeCallbacks.
     */
    public Handler handler = new Handler();
    public long recordStartTime = 0L;
    /**
     * Ring buffer of the last 100 amplitude samples; at one sample per 100 ms tick it spans about
     * 10 seconds of recording.
     */
    public int[] amplitudes = new int[100];
    public int i = 0;

    // Updates the recording timer and samples the amplitude every 100 ms
    public Runnable run = new Runnable() {

        public void run() {
            // A negative start time falls back to 0 ms elapsed.
            long millis = recordStartTime >= 0 ? SystemClock.elapsedRealtime() - recordStartTime : 0L;
            presenter.dataManager.setDuration(String.valueOf(millis));
            int seconds = (int) (millis / 1000);
            int minutes = seconds / 60;
            seconds = seconds % 60;
            int milliSeconds = (int) (millis / 100) % 10;
            // For 75,300 ms: seconds 75, minutes 1, remainder 15, so the label reads "1:15";
            // seconds below 10 go through ZeroPadder.pad with "0" instead.
            binding.labelOne.setText(minutes + ":" + (seconds < 10 ? ZeroPadder.pad("0", seconds) : seconds));

            // Amplitude is sampled only while a recorder exists; the label still updates without
            // one.
            if (recorder != null) {
                amplitudes[i] = recorder.getMaxAmplitude();
                // After writing slot 99, i returns to 0, so the oldest sample is overwritten next.
                if (i >= amplitudes.length - 1) {
                    i = 0;
                } else {
                    ++i;
                }
            }
            handler.postDelayed(this, 100);
        }

    };

    /**
     * True only when all three permissions that startRecording requests are granted.
     */
    public final boolean hasRecordPermissions() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int result2 = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Tab 0 selects text, 1 the video mode stored in the data manager, 2 audio; other values
     * change nothing. Cases 0 to 2 each leave exactly one of containerSix, containerSeven and
     * containerOne visible.
     */
    public final void applyInputMode(int tabType) {
        switch (tabType) {
            case 0:
                inputMode = "text";
                binding.containerSix.setVisibility(View.VISIBLE);
                binding.containerSeven.setVisibility(View.GONE);
                binding.containerOne.setVisibility(View.GONE);
                binding.iconFav.setImageResource(2131230763);
                binding.iconMore.setImageResource(2131230904);
                binding.iconNext.setImageResource(2131231878);
                binding.titleText.setVisibility(View.GONE);
                binding.subtitleText.setVisibility(View.VISIBLE);
                break;
            case 1:
                // A missing file type becomes "", which matches neither video mode and falls to
                // the branch that shows both pick containers.
                if (((GenericPresenter) mPresenter).dataManager.getFileTypeName() != null) {
                    inputMode = ((GenericPresenter) mPresenter).dataManager.getFileTypeName();
                } else {
                    inputMode = "";
                }
                // video_record, compared ignoring case, with a selected video shows containerTwo
                // with the file name in labelThree and hides containerFive; without a selection
                // containerFive returns.
                if (inputMode.equalsIgnoreCase("video_record")) {
                    if (((GenericPresenter) mPresenter).dataManager.getSelectedVideoPath() != null) {
                        binding.containerTwo.setVisibility(View.VISIBLE);
                        binding.containerFive.setVisibility(View.GONE);
                        File videoRecord = new File(((GenericPresenter) mPresenter).dataManager.getSelectedVideoPath());
                        binding.labelThree.setText(videoRecord.getName());
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.subtitleText.setVisibility(View.GONE);
                    } else {
                        binding.containerTwo.setVisibility(View.GONE);
                        binding.containerFive.setVisibility(View.VISIBLE);
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.subtitleText.setVisibility(View.GONE);
                    }
                } else {
                    // video_gallery mirrors that branch with containerThree, labelTwo and
                    // containerFour.
                    if (inputMode.equalsIgnoreCase("video_gallery")) {
                        if (((GenericPresenter) mPresenter).dataManager.getSelectedVideoPath() != null) {
                            binding.containerThree.setVisibility(View.VISIBLE);
                            binding.containerFour.setVisibility(View.GONE);
                            File videoRecord = new File(((GenericPresenter) mPresenter).dataManager.getSelectedVideoPath());
                            binding.labelTwo.setText(videoRecord.getName());
                            binding.titleText.setVisibility(View.VISIBLE);
                            binding.subtitleText.setVisibility(View.GONE);
                        } else {
                            binding.containerThree.setVisibility(View.GONE);
                            binding.containerFour.setVisibility(View.VISIBLE);
                            binding.titleText.setVisibility(View.VISIBLE);
                            binding.subtitleText.setVisibility(View.GONE);
                        }
                    } else {
                        binding.containerThree.setVisibility(View.GONE);
                        binding.containerFour.setVisibility(View.VISIBLE);
                        binding.containerTwo.setVisibility(View.GONE);
                        binding.containerFive.setVisibility(View.VISIBLE);
                        binding.titleText.setVisibility(View.GONE);
                        binding.subtitleText.setVisibility(View.VISIBLE);
                    }

                }
                binding.containerSix.setVisibility(View.GONE);
                binding.containerSeven.setVisibility(View.VISIBLE);
                binding.containerOne.setVisibility(View.GONE);

                binding.iconFav.setImageResource(2131230762);
                binding.iconMore.setImageResource(2131230905);
                binding.iconNext.setImageResource(2131231878);
                break;

            case 2:
                inputMode = "audio";
                binding.containerSix.setVisibility(View.GONE);
                binding.containerSeven.setVisibility(View.GONE);
                binding.containerOne.setVisibility(View.VISIBLE);
                binding.iconFav.setImageResource(2131230762);
                binding.iconMore.setImageResource(2131230904);
                binding.iconNext.setImageResource(2131231879);
                break;

        }
    }


    /**
     * When a recorder exists it alone is stopped and the media player is left untouched.
     */
    public final void stopMedia() {
        if (recorder != null) {
            try {
                // stop() throws a RuntimeException when no valid audio was captured, as right
                // after start; the catch then does the same release, reset and timer removal.
                recorder.stop();
                recorder.release();
                recordStartTime = 0L;

                recorder = null;
                handler.removeCallbacks(run);

            } catch (RuntimeException e) {
                e.printStackTrace();
                recorder.release();
                recordStartTime = 0L;
                recorder = null;
                handler.removeCallbacks(run);
            }

        } else {
            // The player is stopped only while playing; an IllegalStateException from stop() is
            // logged and ignored.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                try {
                    mediaPlayer.stop();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Written by RecordingCountdown.onTick on every tick.
     */
    public long remainingMillis;
    public RecordingCountdown countdownTimer;
    /** Playback position of the recorded audio saved when it is paused, to seek back to on resume. */
    public int pendingState;
    /** Time left of the recorded audio saved when it is paused; the resumed countdown starts from it. */
    public long lastTickStamp;

    /**
     * Each call builds a new RecordingCountdown with 100 ms ticks from totalMillis and keeps it in
     * countdownTimer.
     */
    public final void startCountdown(final long totalMillis) {
        countdownTimer = new RecordingCountdown(MyReelsActivity.this, totalMillis);
        countdownTimer.start();
    }

}
