/*
 * Lets a user write, record or pick a review of one media title as text, audio or video, and then
 * submit it. setupViews wires every control to onClick and reads the arguments: a "from" key means
 * an existing text review is being edited, otherwise a new review is started. onResume fetches the
 * daily review stats, which fill the counters and the emailVerified flag that the Continue branch
 * reads. The reviewType string together with audioPath, mediaPath and the dataManager's selected
 * path decide what Continue uploads, either through ReviewMediaUploader and presenter.bindListener
 * or through submitReview and sendPayload. The result callbacks re-enable Continue and open the
 * bottom sheet, whose reward button leads to a rewarded ad and, once granted, back navigation.
 */
package com.privodor.app.ui.fragment.newui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.privodor.app.R;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.common.PlayerActivity;
import com.privodor.app.ui.activity.common.VideoRecorderActivity;
import com.privodor.app.ui.activity.setting.ChangeEmailActivity;
import com.privodor.app.ui.custview.CustomInputEditText;
import com.privodor.app.ui.custview.CustomTextView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import app.ui.adapter.ChatActionClickListener;
import app.ui.adapter.ReviewListAdapter;
import app.ui.adapter.TagFilterAdapter2;
import ads.RewardedAdManager;
import analytics.AnalyticsTracker;
import base.BaseActivity;
import base.BaseFragment;
import app.listener.BannerListener;
import com.google.android.exoplayer2.util.Assertions;
import androidx.core.content.ContextCompat;
import androidx.activity.result.contract.ActivityResultContracts;
import app.data.repository.ApiService;
import app.databinding.ProfileSetupBinding;
import app.databinding.ProgressButtonsBinding;
import app.dialogs.WatchlistSheetPresenter;
import app.dialogs.PointsDialogHelper;
import app.dispatch.MixedUiListener;
import app.util.ResponseErrorUtil;
import app.model.JsonResponse;
import app.listeners2.BuildReviewDialogClickListener;
import app.listeners2.DialogStopClickListener;
import mvp.BasePresenter;
import navigation.NavigationHelper;
import player.ExoPlayerHolder;
import player.PlayerBuilder;
import com.google.android.exoplayer2.MediaItem;
import app.callbacks3.CodeErrorCallback;
import app.callbacks3.FormPresenter;
import callbacks.AdRewardListener;
import app.text.TextColorHelper;
import text.TextHelper;
import app.widget.ButtonTintHelper;
import app.support.AppUtils;
import app.support.FilePathResolver;
import app.support.NetworkUtils;
import app.support.ReviewMediaUploader;
import app.support.SnackbarHelper;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides the click listener, the class is handed to the option sheet, which reports back through
 * onPositionSelected, and to the rewarded ad manager, which reports back through onRewardGranted.
 * It also overrides the result callbacks onReviewPosted, onReviewEdited, onReviewStatsLoaded,
 * onMessage and onError, each of which re-enables Continue or reacts to a server reply.
 */
public class BuildReviewFragment extends BaseFragment implements BannerListener, TagFilterAdapter2.TagSelectListener, View.OnClickListener, WatchlistSheetPresenter.SelectionListener, AdRewardListener {
    /**
     * Set in onViewReady by casting the base class's viewDataBinding. Every handler below reads
     * views through it, so it must be assigned before any click or callback arrives.
     */
    public ProfileSetupBinding binding;
    public FormPresenter presenter;
    /**
     * Resolved in onViewReady from the activity, then baseActivity, then the container view. Many
     * calls below cast it to Activity, so those calls rely on it being an Activity.
     */
    public Context context;
    public ActivityResultLauncher<String[]> permissionLauncher;

    public ProgressButtonsBinding bottomSheetBinding;
    public BottomSheetDialog bottomSheetDialog;
    public PlayerView videoView;
    /**
     * Filled from the fragment arguments. A reviewSource containing "edit" switches Continue and
     * the shortfall sheet to the edit path, which sends the text to commentId. A null mediaId
     * blocks recording, picking and Continue with a snackbar.
     */
    public String mediaId, mediaType, title, reviewSource, reviewText, commentId, screen;
    /**
     * remotePlayer serves https URLs and localPlayer serves file paths in showVideoPreview. Both
     * are released before new ones are built and again in onDestroyView.
     */
    public ExoPlayerHolder remotePlayer;
    public ExoPlayerHolder localPlayer;
    public TextWatcher textWatcher;
    /**
     * Number of space-separated tokens after newlines become spaces. It gates Continue (enabled
     * from 30 to 150), decides the points hint (50) and fills the shortfall sheet message.
     */
    public int wordCount;
    public Bundle argumentBundle;

    /**
     * Set to 0 for an audio file pick, to 1 when an audio recording is started and to 101 when the
     * video upload permission is requested.
     */
    public int pendingAction = 101;
    /**
     * Request code for the audio file picker, matched in onActivityResult. The gallery video pick
     * uses 1000 instead.
     */
    public int fileRequestCode = 12021;
    /**
     * Drives the countdown while a recording is played back, not while it is being recorded. It is
     * created by startPlaybackTimer and cancelled on pause, delete and onDestroyView.
     */
    public CountDownTimer recordingTimer;
    public long remainingMillis; // Stores remaining time for pause/resume
    /**
     * True from the first record tap until the next record, stop or Continue tap clears it and
     * calls stopRecording. releaseFailedRecorder also resets it when the recorder cannot start.
     */
    public boolean recording = false;
    /**
     * Toggled by the play button. Timer completion resets it to false after the player is
     * released, so the next tap rebuilds the player.
     */
    public boolean playing = false;
    public MediaPlayer mediaPlayer;
    public MediaRecorder recorder;
    /**
     * Captured when playback is paused. On the next play tap, a position below the duration
     * resumes playback, and any other value restarts it from the beginning.
     */
    public int playbackPosition = 0;
    public long playbackDuration = 0;
    public String audioPath, audioFileName;
    /**
     * One of "video", "text", "audio", "video_record" or "video_gallery". Plain "video" matches
     * none of the Continue branches, so nothing is submitted until a record or gallery source sets
     * a more specific value.
     */
    public String reviewType = "video";
    /**
     * 1 after any audio permission check or request, 2 after any video one. The has* checks set it
     * too, not only the request methods.
     */
    public int permissionType = 0;
    /**
     * False until the stats response arrives. While it is false, Continue opens the email
     * verification sheet instead of submitting.
     */
    public boolean emailVerified;

    /**
     * Starts empty. It is set to null when a source is cleared and back to empty right after a
     * video upload is handed off, so a stale path is not reused.
     */
    public String mediaPath = "";

    /**
     * elapsedRealtime at the moment recording started, and 0 after stop. amplitudeRunnable
     * subtracts it to get the elapsed recording time.
     */
    public long recordStartTime = 0;
    /**
     * Ring buffer of amplitude samples. At one sample per 100 ms it holds about ten seconds; after
     * writing slot 99 the index wraps to 0.
     */
    public int[] amplitudes = new int[100];
    public int amplitudeIndex = 0;
    /**
     * Daily counters from onReviewStatsLoaded. reviewsToday caps text reviews, avReviewsToday caps
     * audio and video reviews at 10, and a negative followers value opens the invite dialog
     * instead of audio.
     */
    public int reviewsToday = 0, avReviewsToday = 0, avFrenziPoints = 0, frenziPoints = 0, followers = 0;
    /**
     * Bound to the main looper, so amplitudeRunnable runs on the same thread that creates and
     * releases the recorder.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs every 100 ms while recording. Each run writes the elapsed milliseconds as a string to
     * dataManager's duration and samples the recorder's amplitude.
     */
    public final Runnable amplitudeRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // For example, a recording started at 5,000 ms on the elapsed clock and sampled at
                // 7,350 ms stores "2350".
                long elapsedMillis = recordStartTime >= 0 ? SystemClock.elapsedRealtime() - recordStartTime : 0;

                presenter.dataManager.setDuration(String.valueOf(elapsedMillis));

                long minutes = elapsedMillis / 60000;
                int seconds = (int) (elapsedMillis / 1000) % 60;

                if (recorder != null) {
                    // getMaxAmplitude returns the peak since its previous call, so each slot
                    // covers roughly the preceding 100 ms.
                    amplitudes[amplitudeIndex] = recorder.getMaxAmplitude();
                    if (amplitudeIndex >= amplitudes.length - 1) {
                        amplitudeIndex = 0;
                    } else {
                        amplitudeIndex++;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The runnable re-posts itself even after an exception. Only removeCallbacks, in
            // stopRecording, its failure path or onDestroyView, ends the loop.
            handler.postDelayed(this, 100);
        }
    };
    /**
     * Adds a 0 or 1 digit to recorded file names.
     */
    public Random random = new Random();

    @Override
    public void setupViews(boolean isViewBindingEnabled) {
        binding.backButton.setOnClickListener(this);
        binding.videoReviewLayout.setOnClickListener(this);
        binding.textReviewLayout.setOnClickListener(this);
        binding.audioReviewLayout.setOnClickListener(this);
        binding.videoOptionsLayout.setOnClickListener(this);
        binding.recordVideoButton.setOnClickListener(this);
        binding.uploadAudioButton.setOnClickListener(this);
        binding.btnContinue.setOnClickListener(this);
        binding.recordAudioButton.setOnClickListener(this);
        binding.stopRecordingButton.setOnClickListener(this);
        binding.pauseRecordingButton.setOnClickListener(this);
        binding.playRecordingButton.setOnClickListener(this);
        binding.resumeRecordingButton.setOnClickListener(this);
        binding.audioFileNameText.setOnClickListener(this);
        binding.deleteRecordingButton.setOnClickListener(this);
        binding.earnPointsButton.setOnClickListener(this);
        binding.deleteVideoButton.setOnClickListener(this);

        argumentBundle = this.getArguments();

        if (argumentBundle != null) {
            screen = this.getArguments().getString("screen");
            if (argumentBundle.containsKey("from")) {
                // In edit mode only the text review can change, so the audio and video tiles are
                // disabled.
                binding.audioReviewLayout.setEnabled(false);
                binding.videoReviewLayout.setEnabled(false);
                reviewSource = this.getArguments().getString("from");
                commentId = this.getArguments().getString("comment_id");
                title = this.getArguments().getString("title");
                reviewText = this.getArguments().getString("review");
                mediaType = this.getArguments().getString("media_type");
                mediaId = this.getArguments().getString("media_id");

                if (reviewText != null) {
                    binding.editView.setText(reviewText);
                    // For example, "good film\nloved it" becomes "good film loved it", which
                    // splits into 4 words. Two spaces in a row add an empty token to the count.
                    wordCount = reviewText.replace("\n", " ").split(" ").length;
                    TextHelper.appendAndSet(new StringBuilder(""), wordCount, " Words", binding.wordCountText);

                    // Below 50 words no points are earned, so the count turns red.
                    if (wordCount < 50) {
                        TextColorHelper.setTextColor(context, R.color.redColorGlow, binding.wordCountText);
                    } else {
                        TextColorHelper.setTextColor(context, R.color.greenColorGlow, binding.wordCountText);
                    }

                }
                if (title != null) {
                    binding.mediaTitleText.setText("" + title);
                    binding.mediaTypeText.setText("" + mediaType);
                }
            } else {
                mediaId = argumentBundle.getString("media_id");
                mediaType = argumentBundle.getString("media_type");
                title = argumentBundle.getString("title");

                binding.mediaTitleText.setText(title);
                binding.mediaTypeText.setText(mediaType);

                if (argumentBundle.containsKey("type")) {
                    if (argumentBundle.getString("type").equals("text")) {
                        // performClick runs the text tile's onClick case synchronously, so text
                        // mode is selected exactly as if the user had tapped it.
                        binding.textReviewLayout.performClick();
                    }
                }

                if (argumentBundle.containsKey("review_type")) {
                    // Any "review_type" key, whatever its value, also opens in text mode.
                    binding.textReviewLayout.performClick();
                }

                binding.wordCountText.setText("50 words to bag 40 frenzi points");
            }
        }

        // Continue is enabled only for 30 to 150 words inclusive: 29 is disabled, 30 and 150 are
        // enabled, 151 is disabled. A new review starts at 0, so it starts disabled.
        if (wordCount < 30) {
            binding.btnContinue.setEnabled(false);
            ButtonTintHelper.setTint(context, R.color.white, binding.btnContinue);
            androidx.fragment.app.a_2.d(context, R.color.selected_color_new, binding.btnContinue);
        } else if (wordCount <= 150) {
            binding.btnContinue.setEnabled(true);
            ButtonTintHelper.setTint(context, R.color.selected_color_new, binding.btnContinue);
            androidx.fragment.app.a_2.d(context, R.color.white, binding.btnContinue);
        } else {
            binding.btnContinue.setEnabled(false);
            ButtonTintHelper.setTint(context, R.color.white, binding.btnContinue);
            androidx.fragment.app.a_2.d(context, R.color.selected_color_new, binding.btnContinue);
        }


        // Runs on every edit and keeps wordCount, the hint, its colour, the Continue state and the
        // "N/150" counter in step with the text.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.editView.length();
                String text = binding.editView.getText().toString();
                // An empty field still counts as 1, because splitting "" yields one empty string.
                // It therefore shows "49 words more to bag 40 frenzi points".
                String[] words = text.replace("\n", " ").split(" ");
                wordCount = words.length;
                if (words.length < 50) {
                    // The shortfall is 50 minus the count; for example, 42 words shows "8 words
                    // more to bag 40 frenzi points".
                    binding.wordCountText.setText("" + (50 - words.length) + " words more to bag " + 40 + " frenzi points");
                } else {
                    TextHelper.appendAndSet(new StringBuilder(""), words.length, " words", binding.wordCountText);
                }

                if (wordCount < 50) {
                    TextColorHelper.setTextColor(context, R.color.selected_color_new, binding.wordCountText);
                } else {
                    TextColorHelper.setTextColor(context, R.color.greenColorGlow, binding.wordCountText);
                }

                if (wordCount < 30) {
                    binding.btnContinue.setEnabled(false);
                    ButtonTintHelper.setTint(context, R.color.white, binding.btnContinue);
                    androidx.fragment.app.a_2.d(context, R.color.selected_color_new, binding.btnContinue);
                } else if (wordCount <= 150) {
                    binding.btnContinue.setEnabled(true);
                    ButtonTintHelper.setTint(context, R.color.selected_color_new, binding.btnContinue);
                    androidx.fragment.app.a_2.d(context, R.color.white, binding.btnContinue);
                } else {
                    binding.btnContinue.setEnabled(false);
                    ButtonTintHelper.setTint(context, R.color.white, binding.btnContinue);
                    androidx.fragment.app.a_2.d(context, R.color.selected_color_new, binding.btnContinue);
                }

                TextHelper.appendAndSet(new StringBuilder(""), wordCount, "/150", binding.wordLimitText);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        // The watcher is attached after the edit-mode prefill, so that prefill does not trigger
        // it. This is why the prefill computes its own word count above.
        binding.editView.addTextChangedListener(textWatcher);


    }


    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_build_review;
    }

    @Override
    public int getPageType() {
        return 17;
    }


    @Override
    public void onViewReady(View containerView, boolean isViewBindingEnabled) {

        // viewDataBinding is supplied by the base class; the cast fixes the concrete binding type
        // for this layout.
        binding = (ProfileSetupBinding) viewDataBinding;
        // Attaches this fragment as the presenter's view, which presenter.view.get() later returns
        // when showLoading is called.
        presenter.attachView(this);

        // The fallback chain tries the host activity, then baseActivity, then the container view's
        // context. Context stays null only if all three are missing.
        if (getActivity() != null) {
            context = getActivity();
        } else {
            BaseActivity activity = baseActivity;
            if (activity != null) {
                context = activity;
            } else {
                if (containerView.getContext() != null) {
                    context = containerView.getContext();
                }
            }
        }

        // Keeps the recording animation still until a recording or playback starts it.
        binding.recordingAnimation.pauseAnimation();

        // The launcher must be registered during setup, before any request; the permission result
        // is handed to MixedUiListener.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new MixedUiListener(this, 4));
    }

    /**
     * Returns true only when storage write, storage read and microphone are all granted. It also
     * marks the pending permission kind as audio.
     */
    public boolean hasAudioPermissions() {
        this.permissionType = 1;
        boolean fileWritePermission = ContextCompat.checkSelfPermission((Activity) this.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        boolean fileReadPermission = ContextCompat.checkSelfPermission((Activity) this.context, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        boolean recordPermission = ContextCompat.checkSelfPermission((Activity) this.context, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
        boolean allGood = fileWritePermission && fileReadPermission && recordPermission;
        return allGood;
    }

    /**
     * Same check for video recording: storage write, camera and microphone must all be granted.
     */
    public boolean hasVideoPermissions() {
        this.permissionType = 2;
        boolean storage = ContextCompat.checkSelfPermission(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        boolean camera = ContextCompat.checkSelfPermission(this.context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
        boolean audio = ContextCompat.checkSelfPermission(this.context, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
        return storage && camera && audio;
    }

    /**
     * The request is asynchronous. Callers return right after launching and do not wait for the
     * user's answer.
     */
    public void requestAudioPermissions() {
        this.permissionType = 1;
        permissionLauncher.launch(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"});
    }

    public void requestVideoPermissions() {
        this.permissionType = 2;
        permissionLauncher.launch(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"});
    }

    /**
     * With permission, it clears any earlier audio or video selection, resets the recording
     * controls to idle and opens a GET_CONTENT picker for audio. The chosen file comes back in
     * onActivityResult under fileRequestCode.
     */
    public void pickAudioFile() {
        if (hasAudioPermissions()) {
            this.audioPath = null;
            this.mediaPath = null;
            this.presenter.dataManager.setSelectedVideoPath(null);

            binding.recordAudioButton.setVisibility(View.VISIBLE);
            binding.stopRecordingButton.setVisibility(View.GONE);
            binding.pauseRecordingButton.setVisibility(View.GONE);
            binding.playRecordingButton.setVisibility(View.GONE);
            binding.resumeRecordingButton.setVisibility(View.GONE);
            binding.recordingControls.setVisibility(View.GONE);

            this.pendingAction = 0;
            Intent intent = new Intent();
            intent.setType("audio/*");
            intent.setAction("android.intent.action.GET_CONTENT");
            startActivityForResult(intent, this.fileRequestCode);
            return;
        }
        requestAudioPermissions();
        this.pendingAction = 0;
    }

    /**
     * Builds a fresh MediaPlayer for audioPath, prepares it synchronously, starts it and runs the
     * playback countdown for its full length. A null audioPath does nothing.
     */
    public void playRecording() {
        try {
            if (this.audioPath != null) {
                mediaPlayer = new MediaPlayer();
                if (mediaPlayer.isPlaying()) {
                    return;
                }
                // Ends any recording still running so the file being played is closed.
                stopRecording();
                try {
                    mediaPlayer.setDataSource(audioPath);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    // getDuration is in milliseconds, which is the unit CountDownTimer expects.
                    startPlaybackTimer(mediaPlayer.getDuration());
                    binding.recordingAnimation.playAnimation();
                    binding.playRecordingText.setText("pause recording");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts down in 100 ms ticks and stores what is left in remainingMillis for resumePlayback.
     * For example, a 12,000 ms clip paused after 4,000 ms leaves about 8,000 ms, and resuming
     * starts a new 8,000 ms timer.
     */
    public void startPlaybackTimer(long totalTime) {
        recordingTimer = new CountDownTimer(totalTime, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished; // Store remaining time

                long minutes = millisUntilFinished / 60000;
                long seconds = millisUntilFinished / 1000;
                int ms = (int) (millisUntilFinished / 100) % 10;

                binding.recordingAnimation.playAnimation();
            }

            @Override
            public void onFinish() {
                binding.recordingAnimation.pauseAnimation();
                if (playing) {
                    playing = false;
                    if (mediaPlayer != null) {
                        try {
                            mediaPlayer.pause();
                            if (recordingTimer != null) recordingTimer.cancel();
                            binding.playRecordingText.setText("play recording");
                            playbackPosition = 0;
                            binding.recordingAnimation.pauseAnimation();
                            mediaPlayer.release();
                            mediaPlayer = null;
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        };
        recordingTimer.start();
    }

    /**
     * Restarts the countdown from the stored remainder; the MediaPlayer itself is resumed by the
     * caller.
     */
    public void resumePlayback() {
        startPlaybackTimer(remainingMillis); // Resume from remaining time
    }


    /**
     * True pauses and false resumes the recorder, swapping the pause and resume buttons to match.
     * Callers invoke it only on API 24 and above, where MediaRecorder pause and resume exist.
     */
    public void setRecordingPaused(boolean b) {
        if (recorder != null) {
            if (b) {
                try {
                    recorder.pause();
                    binding.recordingAnimation.pauseAnimation();
                    binding.pauseRecordingButton.setVisibility(View.GONE);
                    binding.resumeRecordingButton.setVisibility(View.VISIBLE);
                    Log.w("recording", "pause");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                try {
                    recorder.resume();
                    binding.recordingAnimation.playAnimation();
                    binding.pauseRecordingButton.setVisibility(View.VISIBLE);
                    binding.resumeRecordingButton.setVisibility(View.GONE);
                    Log.w("recording", "resume");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    }

    /**
     * Without permission it only requests them, so the user has to tap again. With permission it
     * configures the recorder in the order MediaRecorder requires: source, format, encoder, output
     * file, prepare, start.
     */
    public void startRecording() {
        if (hasAudioPermissions()) {
            this.recorder = new MediaRecorder();
            try {
                this.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                this.recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                this.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                this.recorder.setOutputFile(this.audioPath);
                this.recorder.prepare();
                this.recorder.start();

                // The start time is taken after start() so the elapsed time measures actual
                // recording, and the amplitude loop begins 100 ms later.
                this.recordStartTime = SystemClock.elapsedRealtime();
                handler.postDelayed(amplitudeRunnable, 100);

                binding.recordingAnimation.playAnimation();
                binding.stopRecordingButton.setVisibility(View.VISIBLE);
                binding.pauseRecordingButton.setVisibility(View.VISIBLE);
                binding.playRecordingButton.setVisibility(View.GONE);
                binding.resumeRecordingButton.setVisibility(View.GONE);
                binding.recordingControls.setVisibility(View.VISIBLE);
                // Continue stays disabled while recording; stopRecording enables it again.
                binding.btnContinue.setEnabled(false);
                Log.d("Voice Recorder", "started recording to " + this.audioPath);
            } catch (RuntimeException e) {
                e.printStackTrace();
                releaseFailedRecorder();
            } catch (IOException e2) {
                Log.e("Voice Recorder", "prepare() failed " + e2.getMessage());
                releaseFailedRecorder();
            }
        } else {
            requestAudioPermissions();
        }
    }

    /**
     * Releases a recorder that failed to start, clears the recording flag and shows only the
     * record button, so the next tap starts over.
     */
    private void releaseFailedRecorder() {
        if (this.recorder != null) {
            this.recorder.release();
            this.recorder = null;
        }
        this.recording = false;
        binding.recordingAnimation.pauseAnimation();
        binding.recordAudioButton.setVisibility(View.VISIBLE);
        binding.stopRecordingButton.setVisibility(View.GONE);
        binding.pauseRecordingButton.setVisibility(View.GONE);
        binding.recordingControls.setVisibility(View.GONE);
    }

    /**
     * With a recorder, it stops and releases it and ends the amplitude loop, then switches the UI
     * to play and delete with Continue enabled. Without a recorder, it stops audio playback
     * instead, which is why it also serves as a general stop.
     */
    public void stopRecording() {
        if (this.recorder != null) {
            try {
                // stop() throws a RuntimeException when no valid data was captured, for example
                // when stop comes right after start. The catch below still releases the recorder
                // and ends the loop.
                this.recorder.stop();
                this.recorder.release();
                this.recordStartTime = 0;
                this.recorder = null;
                this.handler.removeCallbacks(amplitudeRunnable);

                // audioFileName is set only by the record tap, so the play and delete controls
                // appear only after an in-app recording.
                if (this.audioFileName != null) {
                    binding.recordingAnimation.pauseAnimation();
                    binding.recordAudioButton.setVisibility(View.GONE);
                    binding.stopRecordingButton.setVisibility(View.GONE);
                    binding.pauseRecordingButton.setVisibility(View.GONE);
                    binding.playRecordingButton.setVisibility(View.VISIBLE);
                    binding.resumeRecordingButton.setVisibility(View.GONE);
                    binding.recordingControls.setVisibility(View.VISIBLE);
                    binding.deleteRecordingButton.setVisibility(View.VISIBLE);
                    binding.btnContinue.setEnabled(true);
                    Log.w("filename", this.audioFileName);

                }
            } catch (Exception e) {
                e.printStackTrace();
                if (this.recorder != null) {
                    this.recorder.release();
                    this.recorder = null;
                }
                this.handler.removeCallbacks(amplitudeRunnable);
            }
        } else {
            MediaPlayer mediaPlayer2 = mediaPlayer;
            if (mediaPlayer2 != null && mediaPlayer2.isPlaying()) {
                try {
                    mediaPlayer.stop();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 is the gallery video pick, which is played
        // in PlayerActivity using its resolved file path.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // The picked URI is resolved to a file path, stored in mediaPath and opened in
            // PlayerActivity under the "filepath" extra. onResume later builds the thumbnail from
            // dataManager's selected path, not from mediaPath.
            Uri selectedImageUri = data.getData();

            Log.e("onActivityResult===>", selectedImageUri.getPath());
            String resolvePath = FilePathResolver.getPath(this.context, selectedImageUri);
            this.mediaPath = resolvePath;
            Log.e("onActivityResult===>", resolvePath);
            this.context.startActivity(new Intent(this.context, PlayerActivity.class).putExtra("filepath", resolvePath));
        } else if (requestCode == this.fileRequestCode && resultCode == Activity.RESULT_OK) {
            Uri returnUri = data.getData();
            String filePathSource = FilePathResolver.getPath(this.context, returnUri);
            String fileName = FilePathResolver.getFileName(returnUri);
            if (fileName != null) {
                binding.audioFileNameText.setText(fileName);
                binding.audioFileNameText.setVisibility(View.VISIBLE);
            }

            this.presenter.dataManager.setSelectedVideoPath(filePathSource);

            showVideoPreview(filePathSource, this.context);
            this.reviewType = "audio";
            this.audioPath = filePathSource;
        }
    }

    @Override
    public void onDestroyView() {
        ExoPlayerHolder exoPlayerHolder = this.localPlayer;
        if (exoPlayerHolder != null) {
            exoPlayerHolder.stop();
            this.localPlayer.release();
        }
        if (this.remotePlayer != null) {
            this.remotePlayer.release();
            this.remotePlayer = null;
        }
        this.handler.removeCallbacks(amplitudeRunnable);
        if (this.recorder != null) {
            try {
                this.recorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.recorder.release();
            this.recorder = null;
            this.recording = false;
        }
        if (this.recordingTimer != null) {
            this.recordingTimer.cancel();
        }
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            this.playing = false;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        ExoPlayerHolder exoPlayerHolder = this.localPlayer;
        if (exoPlayerHolder != null) {
            exoPlayerHolder.stop();
            this.localPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        FormPresenter formPresenter = this.presenter;
        FragmentActivity activity = getActivity();
        if (NetworkUtils.isNetworkAvailable(activity)) {
            formPresenter.view.get().showLoading();
            ApiService dataManager = formPresenter.dataManager;
            dataManager.fetchReviewStats(dataManager.getAccessToken(), activity, new CodeErrorCallback(formPresenter));
        } else {
            SnackbarHelper.showSnackbar(activity, activity.getResources().getString(R.string.check_internet_connection));
        }

        // After returning from the recorder or picker, a selected path with a video reviewType
        // shows its thumbnail and enables Continue.
        if (this.presenter.dataManager.getSelectedVideoPath() != null) {

            if (this.reviewType != null && this.reviewType.equalsIgnoreCase("video_gallery")) {
                binding.videoPreviewLayout.setVisibility(View.VISIBLE);

                File imgFile = new File(this.presenter.dataManager.getSelectedVideoPath());
                Bitmap myBitmap = ThumbnailUtils.createVideoThumbnail(imgFile.getPath(), 3);
                binding.videoThumbnail.setImageBitmap(myBitmap);

                binding.btnContinue.setEnabled(true);

            } else if (this.reviewType != null && this.reviewType.equalsIgnoreCase("video_record")) {
                File imgFile = new File(this.presenter.dataManager.getSelectedVideoPath());

                binding.videoPreviewLayout.setVisibility(View.VISIBLE);

                Bitmap myBitmap = ThumbnailUtils.createVideoThumbnail(imgFile.getPath(), 3);
                binding.videoThumbnail.setImageBitmap(myBitmap);

                binding.btnContinue.setEnabled(true);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The file name label and the play icon both reopen the preview from the shared
            // selected path.
            case R.id.txt_audio_file_name:
            case R.id.ic_play_btn_video:

                if (this.presenter.dataManager.getSelectedVideoPath() != null) {
                    showVideoPreview(this.presenter.dataManager.getSelectedVideoPath(), this.context);
                }

                break;


            case R.id.btn_earn_points:
                claimReviewReward();
                break;

            // Deleting the video clears every path and returns to plain "video" with the source
            // options visible again.
            case R.id.record_video_delete_btn:
                audioPath = null;
                mediaPath = null;
                this.presenter.dataManager.setSelectedVideoPath(null);
                reviewType = "video";
                binding.videoPreviewLayout.setVisibility(View.GONE);
                binding.videoOptionsLayout.setVisibility(View.VISIBLE);
                binding.deleteVideoButton.setVisibility(View.GONE);
                break;

            case R.id.record_audio:

                // Audio recording is gated in order: a negative follower count opens the invite
                // dialog, then 10 or more audio and video reviews today opens the daily cap sheet.
                if (this.followers < 0) {
                    new PointsDialogHelper(this.context).showInviteDialog();
                } else if (avReviewsToday >= 10) {
                    showReviewBottomSheet(context, 1, false);
                } else {
                    this.pendingAction = 1;

                    binding.recordAudioButton.setVisibility(View.GONE);
                    binding.stopRecordingButton.setVisibility(View.VISIBLE);
                    binding.pauseRecordingButton.setVisibility(View.VISIBLE);

                    binding.playRecordingButton.setVisibility(View.GONE);
                    binding.resumeRecordingButton.setVisibility(View.GONE);
                    binding.recordingControls.setVisibility(View.VISIBLE);
                    binding.audioFileNameText.setVisibility(View.GONE);
                    // The first tap starts a recording and the second stops it. The visibility
                    // changes above run on both taps; on the stop tap, stopRecording then replaces
                    // them.
                    if (this.recording) {
                        this.recording = false;
                        this.reviewType = "audio";
                        stopRecording();
                        return;
                    } else if (this.mediaId != null) {
                        this.recording = true;
                        this.mediaPlayer = null;
                        String internalPath = this.context.getExternalCacheDir().getAbsolutePath();
                        this.audioPath = internalPath;
                        // The file name is "/" plus mediaId, the current epoch milliseconds, a 0
                        // or 1 digit and "AudioRecording.mp3". For mediaId "m42" at time T it
                        // becomes "/m42" + T + "1AudioRecording.mp3", placed inside the external
                        // cache directory.
                        this.audioFileName = "/" + this.mediaId + "" + new Date().getTime() + "" + this.random.nextInt(2) + "AudioRecording.mp3";
                        this.audioPath += this.audioFileName;
                        this.reviewType = "audio";

                        startRecording();
                        return;
                    } else {
                        SnackbarHelper.showSnackbar((Activity) this.context, "Media not available.");
                        return;
                    }
                }

                break;
            case R.id.ic_rec_video:
                if (this.mediaId != null) {
                    // reviewType is written through dataManager's file type name and read back, so
                    // it matches the value stored there. The selected path is cleared so onResume
                    // shows only the new recording.
                    this.reviewType = "video_record";

                    presenter.dataManager.setFileTypeName("video_record");

                    Log.e("video_gallery", this.reviewType);
                    this.audioPath = null;
                    this.presenter.dataManager.setSelectedVideoPath(null);
                    this.reviewType = presenter.dataManager.getFileTypeName();
                    if (hasVideoPermissions()) {
                        this.context.startActivity(new Intent(this.context, VideoRecorderActivity.class));
                        return;
                    } else {
                        requestVideoPermissions();
                        return;
                    }
                } else {
                    SnackbarHelper.showSnackbar((Activity) this.context, "Media not available.");
                    return;
                }

            // Clears the current selection, then uses the audio permission set (storage and
            // microphone) as the gate before opening a video chooser with request code 1000.
            case R.id.ic_upload_video:
                this.audioPath = null;
                this.presenter.dataManager.setSelectedVideoPath(null);
                this.mediaPath = null;
                binding.videoPreviewLayout.setVisibility(View.GONE);
                binding.videoOptionsLayout.setVisibility(View.VISIBLE);
                binding.deleteVideoButton.setVisibility(View.GONE);

                if (!hasAudioPermissions()) {
                    requestAudioPermissions();
                    this.pendingAction = 101;
                    break;
                } else if (this.mediaId != null) {
                    this.reviewType = "video_gallery";

                    this.presenter.dataManager.setFileTypeName("video_gallery");

                    this.reviewType = this.presenter.dataManager.getFileTypeName();
                    Intent intent = new Intent();
                    intent.setType("video/*");
                    intent.setAction("android.intent.action.PICK");
                    startActivityForResult(Intent.createChooser(intent, "Select Video"), 1000);
                    return;
                } else {
                    SnackbarHelper.showSnackbar((Activity) this.context, "Please select a movie name.");
                    return;
                }
            case R.id.back:
                NavigationHelper.findNavController(v).navigateUp();
                break;


            // Continue checks, in order, that mediaId is present, that the email is verified and
            // then which reviewType is selected. Each submitting branch disables the button, and a
            // result callback enables it again.
            case R.id.btn_continue:

                if (mediaId == null) {
                    SnackbarHelper.showSnackbar((Activity) this.context, "Media not available.");
                } else if (emailVerified) {
                    if (reviewType.equalsIgnoreCase("text")) {

                        // An empty field does nothing. Text under 50 words, which Continue allows
                        // from 30, opens the shortfall sheet; for example, 35 words asks for 15
                        // more.
                        if (!(binding.editView.getText().toString().length() == 0)) {

                            if (wordCount < 50) {
                                showReviewBottomSheet(context, 1, true);
                            } else {

                                if (reviewSource != null && reviewSource.contains("edit")) {

                                    // The edit path sends {"comment": text} for commentId instead
                                    // of creating a new review.
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("comment", binding.editView.getText().toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    binding.btnContinue.setEnabled(false);
                                    presenter.sendPayload(getActivity(), commentId, jsonObject);

                                } else {

                                    // New text reviews are capped at 10 per day by reviewsToday;
                                    // at the cap the cap sheet is shown instead.
                                    if (reviewsToday < 10) {
                                        binding.btnContinue.setEnabled(false);
                                        this.presenter.submitReview(getActivity(), mediaId, null, mediaType, binding.editView.getText().toString(), this.presenter.dataManager.getLanguageType());
                                        /**Add Analytics Review Posted event*/
                                        try {
                                            Properties properties = new Properties();
                                            properties.addAttribute("title", title);
                                            properties.addAttribute("review_type", reviewType);
                                            properties.addAttribute("comment", binding.editView.getText().toString());
                                            properties.addAttribute("media_type", mediaType);
                                            properties.addAttribute("post_by", this.presenter.dataManager.getUserName());
                                            properties.addAttribute("uuid", this.presenter.dataManager.getCurrentUserId());
                                            properties.addAttribute("continue_click", "yes");
                                            AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                                            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Post_Review", properties);
                                        } catch (Exception e) {
                                        }

                                    } else {
                                        showReviewBottomSheet(context, 1, false);
                                    }
                                }
                            }
                        }

                    } else if (reviewType.equalsIgnoreCase("audio")) {

                        // An active recording is stopped first so the file is complete before it
                        // is checked and uploaded.
                        if (this.recording) {
                            this.recording = false;
                            this.reviewType = "audio";
                            stopRecording();
                        }

                        if (avReviewsToday >= 10) {
                            showReviewBottomSheet(context, 1, false);
                        } else if (this.audioPath == null || this.audioPath.length() == 0) {
                            SnackbarHelper.showSnackbar((Activity) this.context, "Please record or upload your review file.");
                        } else {
                            Log.w("timer", "" + AppUtils.isShortVideo(audioPath));

                            // Uploads only files that AppUtils.isShortVideo accepts; the rejection
                            // message refers to three minutes.
                            if (AppUtils.isShortVideo(this.audioPath)) {
                                this.presenter.view.get().showLoading();
                                // The uploader is built for the file, labelled "Audio", and handed
                                // to presenter.bindListener with the media ids and the "audio"
                                // type.
                                ReviewMediaUploader formPresenter = new ReviewMediaUploader(this.context, this.audioPath, "Audio");
                                this.presenter.bindListener((Activity) this.context, formPresenter, this.mediaId, null, this.mediaType, "audio");

                                /**Add Analytics Review Posted event*/
                                try {
                                    Properties properties = new Properties();
                                    properties.addAttribute("title", title);
                                    properties.addAttribute("review_type", reviewType);
                                    properties.addAttribute("media_type", mediaType);
                                    properties.addAttribute("post_by", this.presenter.dataManager.getUserName());
                                    properties.addAttribute("uuid", this.presenter.dataManager.getCurrentUserId());
                                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Post_Review", properties);
                                } catch (Exception e) {
                                }

                                binding.btnContinue.setEnabled(false);
                            } else {
                                SnackbarHelper.showSnackbar((Activity) this.context, "Audio can not be bigger that 3 min.");
                            }
                        }

                    } else if (this.reviewType.equalsIgnoreCase("video_record")) {

                        if (avReviewsToday >= 10) {
                            showReviewBottomSheet(context, 1, false);
                        } else {
                            // Recorded video takes its path from dataManager's selected path,
                            // which the audio and delete handlers also clear.
                            this.mediaPath = this.presenter.dataManager.getSelectedVideoPath();

                            if (this.mediaPath == null || this.mediaPath.length() == 0) {
                                SnackbarHelper.showSnackbar((Activity) this.context, "Please record or upload your review file.");
                            } else if (AppUtils.isShortVideo(this.mediaPath)) {
                                this.presenter.view.get().showLoading();
                                ReviewMediaUploader formPresenter = new ReviewMediaUploader(this.context, this.mediaPath, "Video");
                                // The upload state is reset before a new video upload is bound,
                                // and mediaPath is emptied once the upload is handed off.
                                this.presenter.dataManager.resetUploadState();
                                this.presenter.bindListener((Activity) this.context, formPresenter, this.mediaId, null, this.mediaType, "video");
                                this.mediaPath = "";
                                /**Add Analytics Review Posted event*/
                                try {
                                    Properties properties = new Properties();
                                    properties.addAttribute("title", title);
                                    properties.addAttribute("review_type", reviewType);
                                    properties.addAttribute("media_type", mediaType);
                                    properties.addAttribute("post_by", this.presenter.dataManager.getUserName());
                                    properties.addAttribute("uuid", this.presenter.dataManager.getCurrentUserId());
                                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Post_Review", properties);
                                } catch (Exception e) {
                                }

                                binding.btnContinue.setEnabled(false);
                            } else {
                                SnackbarHelper.showSnackbar((Activity) this.context, "Video can not be bigger than 3 min.");
                            }
                        }

                    } else if (this.reviewType.equalsIgnoreCase("video_gallery")) {
                        // Gallery video follows the same steps as recorded video: cap check, path
                        // check, length check, upload and analytics.
                        if (avReviewsToday >= 10) {
                            showReviewBottomSheet(context, 1, false);
                        } else {
                            this.mediaPath = this.presenter.dataManager.getSelectedVideoPath();

                            if (this.mediaPath == null || this.mediaPath.length() == 0) {
                                SnackbarHelper.showSnackbar((Activity) this.context, "Please record or upload your review file.");
                            } else if (AppUtils.isShortVideo(this.mediaPath)) {
                                this.presenter.view.get().showLoading();
                                ReviewMediaUploader formPresenter2 = new ReviewMediaUploader(this.context, this.mediaPath, "Video");
                                this.presenter.dataManager.resetUploadState();
                                this.presenter.bindListener((Activity) this.context, formPresenter2, this.mediaId, null, this.mediaType, "video");
                                this.mediaPath = "";
                                /**Add Analytics Review Posted event*/
                                try {
                                    Properties properties = new Properties();
                                    properties.addAttribute("title", title);
                                    properties.addAttribute("review_type", reviewType);
                                    properties.addAttribute("media_type", mediaType);
                                    properties.addAttribute("post_by", this.presenter.dataManager.getUserName());
                                    properties.addAttribute("uuid", this.presenter.dataManager.getCurrentUserId());
                                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                                    MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Post_Review", properties);
                                } catch (Exception e) {
                                }

                                binding.btnContinue.setEnabled(false);
                            } else {
                                SnackbarHelper.showSnackbar((Activity) this.context, "Video can not be bigger that 3 min.");
                            }
                        }
                    }

                } else {
                    // An unverified email opens the verification sheet; choosing option 1 there
                    // leads to ChangeEmailActivity.
                    showVerificationDialog(context);
                }

                break;
            case R.id.rl_txt_review:

                // Selecting the text tile shows the text panel, styles the tabs and re-applies the
                // 30 to 150 word gate to whatever text is already present.
                binding.pointsInfoText.setText("add your review and earn 40 Frenzi points");

                binding.textReviewContainer.setVisibility(View.VISIBLE);
                binding.audioReviewContainer.setVisibility(View.GONE);
                binding.videoReviewContainer.setVisibility(View.GONE);

                binding.textReviewLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_only_selected_border_9));
                binding.audioReviewLayout.setBackground(null);
                binding.videoReviewLayout.setBackground(null);

                TextColorHelper.setTextColor(context, R.color.selected_color_new, binding.textReviewLabel);
                TextColorHelper.setTextColor(context, R.color.line_color, binding.audioReviewLabel);
                TextColorHelper.setTextColor(context, R.color.line_color, binding.videoReviewLabel);

                if (wordCount < 30) {
                    binding.btnContinue.setEnabled(false);
                    ButtonTintHelper.setTint(context, R.color.white, binding.btnContinue);
                    androidx.fragment.app.a_2.d(context, R.color.selected_color_new, binding.btnContinue);
                } else if (wordCount <= 150) {
                    binding.btnContinue.setEnabled(true);
                    ButtonTintHelper.setTint(context, R.color.selected_color_new, binding.btnContinue);
                    androidx.fragment.app.a_2.d(context, R.color.white, binding.btnContinue);
                } else {
                    binding.btnContinue.setEnabled(false);
                    ButtonTintHelper.setTint(context, R.color.white, binding.btnContinue);
                    androidx.fragment.app.a_2.d(context, R.color.selected_color_new, binding.btnContinue);
                }

                binding.textReviewLabel.setFontName("Poppins-SemiBold.ttf");
                binding.audioReviewLabel.setFontName("Poppins-Regular.ttf");
                binding.videoReviewLabel.setFontName("Poppins-Regular.ttf");

                android.support.v4.media.h_2.f(context, 2131231805, binding.videoReviewIcon);
                android.support.v4.media.h_2.f(context, 2131231466, binding.audioReviewIcon);
                android.support.v4.media.h_2.f(context, 2131231791, binding.textReviewIcon);

                // Switching to text drops any audio or video selection, so Continue takes the text
                // branch.
                reviewType = "text";

                this.audioPath = null;
                this.presenter.dataManager.setSelectedVideoPath(null);

                // Stop audio playback if active
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }

                break;

            case R.id.record_audio_stop_btn:

                // Only acts while recording; otherwise the tap is ignored.
                if (this.recording) {
                    this.recording = false;
                    this.reviewType = "audio";
                    stopRecording();
                }

                break;
            case R.id.record_audio_pause_btn:
                // MediaRecorder.pause and resume exist only from API 24, so on older devices the
                // buttons do nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setRecordingPaused(true);
                }
                break;
            case R.id.record_audio_keep_btn:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setRecordingPaused(false);
                }
                break;
            case R.id.record_audio_delete_btn:
                // stopRecording ends a recording or stops playback first. Any playback is then
                // paused and its timer cancelled before the paths are cleared and the idle
                // controls return.
                stopRecording();

                if (playing) {
                    playing = false;
                    if (mediaPlayer != null) {
                        try {
                            mediaPlayer.pause();
                            if (recordingTimer != null) recordingTimer.cancel();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                }
                this.audioPath = null;
                this.mediaPath = null;
                this.presenter.dataManager.setSelectedVideoPath(null);
                this.reviewType = "audio";
                binding.recordingAnimation.pauseAnimation();
                binding.recordAudioButton.setVisibility(View.VISIBLE);
                binding.recordingControls.setVisibility(View.GONE);
                binding.deleteRecordingButton.setVisibility(View.GONE);
                break;

            case R.id.record_audio_play_btn:

                // When playing, the tap pauses, cancels the countdown and saves the position and
                // duration, for example 4,000 of 12,000 ms.
                if (playing) {
                    playing = false;
                    if (mediaPlayer != null) {
                        try {
                            mediaPlayer.pause();
                            if (recordingTimer != null) recordingTimer.cancel();
                            binding.playRecordingText.setText("play recording");
                            playbackPosition = mediaPlayer.getCurrentPosition();
                            playbackDuration = mediaPlayer.getDuration(); // Store total duration
                            binding.recordingAnimation.pauseAnimation();

                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    playing = true;
                    // With no player, playRecording builds one. Otherwise a saved position below
                    // the duration resumes playback and the countdown, and anything else restarts
                    // from the beginning, releasing the old player once a new one exists.
                    if (mediaPlayer == null) {
                        playRecording();
                    } else if (!mediaPlayer.isPlaying()) {
                        try {
                            if (playbackPosition < playbackDuration) { // Ensures playback is valid
                                mediaPlayer.start();
                                resumePlayback(); // using saved position
                            } else {
                                MediaPlayer previousPlayer = mediaPlayer;
                                playRecording(); // starts from beginning
                                if (mediaPlayer != previousPlayer) previousPlayer.release();
                                playbackPosition = 0;
                            }

                            // The player seeks to the saved position and starts. On completion it
                            // is stopped, and the countdown's finish handler releases it.
                            mediaPlayer.seekTo(playbackPosition);
                            mediaPlayer.start();
                            mediaPlayer.setOnCompletionListener(MediaPlayer::stop);
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;

            case R.id.rl_video_review:

                // Selecting the video tile shows the video panel and clears the text. Clearing the
                // text runs the word watcher, and Continue is then explicitly disabled until a
                // video source is chosen.
                binding.pointsInfoText.setText("add your review and earn 90 Frenzi points");

                binding.textReviewContainer.setVisibility(View.GONE);
                binding.audioReviewContainer.setVisibility(View.GONE);
                binding.videoReviewContainer.setVisibility(View.VISIBLE);

                binding.videoReviewLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_only_selected_border_9));
                binding.audioReviewLayout.setBackground(null);
                binding.textReviewLayout.setBackground(null);

                TextColorHelper.setTextColor(context, R.color.selected_color_new, binding.videoReviewLabel);
                TextColorHelper.setTextColor(context, R.color.line_color, binding.textReviewLabel);
                TextColorHelper.setTextColor(context, R.color.line_color, binding.audioReviewLabel);

                ButtonTintHelper.setTint(context, R.color.selected_color_new, binding.btnContinue);
                androidx.fragment.app.a_2.d(context, R.color.white, binding.btnContinue);
                binding.btnContinue.setEnabled(true);

                binding.videoReviewLabel.setFontName("Poppins-SemiBold.ttf");
                binding.textReviewLabel.setFontName("Poppins-Regular.ttf");
                binding.audioReviewLabel.setFontName("Poppins-Regular.ttf");

                android.support.v4.media.h_2.f(context, 2131231806, binding.videoReviewIcon);
                android.support.v4.media.h_2.f(context, 2131231466, binding.audioReviewIcon);
                android.support.v4.media.h_2.f(context, 2131231792, binding.textReviewIcon);

                binding.editView.setText("");

                binding.btnContinue.setEnabled(false);
                audioPath = null;
                mediaPath = null;
                this.presenter.dataManager.setSelectedVideoPath(null);

                reviewType = "video";

                break;
            case R.id.rl_audio_review:

                binding.pointsInfoText.setText("add your review and earn 90 Frenzi points");

                // The audio tile uses the same follower and daily cap gates as the record button,
                // and switches panels only when both pass.
                if (this.followers < 0) {
                    new PointsDialogHelper(this.context).showInviteDialog();
                } else if (avReviewsToday >= 10) {
                    showReviewBottomSheet(context, 1, false);
                } else {
                    ButtonTintHelper.setTint(context, R.color.white, binding.btnContinue);
                    androidx.fragment.app.a_2.d(context, R.color.selected_color_new, binding.btnContinue);
                    binding.btnContinue.setEnabled(true);

                    binding.textReviewContainer.setVisibility(View.GONE);
                    binding.audioReviewContainer.setVisibility(View.VISIBLE);
                    binding.videoReviewContainer.setVisibility(View.GONE);

                    binding.audioReviewLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_only_selected_border_9));
                    binding.videoReviewLayout.setBackground(null);
                    binding.textReviewLayout.setBackground(null);

                    TextColorHelper.setTextColor(context, R.color.selected_color_new, binding.audioReviewLabel);
                    TextColorHelper.setTextColor(context, R.color.line_color, binding.textReviewLabel);
                    TextColorHelper.setTextColor(context, R.color.line_color, binding.videoReviewLabel);

                    android.support.v4.media.h_2.f(context, 2131231805, binding.videoReviewIcon);
                    android.support.v4.media.h_2.f(context, 2131231468, binding.audioReviewIcon);
                    android.support.v4.media.h_2.f(context, 2131231792, binding.textReviewIcon);

                    binding.audioReviewLabel.setFontName("Poppins-SemiBold.ttf");
                    binding.textReviewLabel.setFontName("Poppins-Regular.ttf");
                    binding.videoReviewLabel.setFontName("Poppins-Regular.ttf");

                    audioPath = null;
                    mediaPath = null;
                    this.presenter.dataManager.setSelectedVideoPath(null);
                    reviewType = "audio";

                }

                break;

            case R.id.rl_upload_a:
                // Uploading an audio file goes through the permission check in pickAudioFile.
                this.pendingAction = 0;
                pickAudioFile();
                break;
        }
    }

    @Override
    public void onTagSelected(int position) {
        CustomInputEditText text = binding.inputText;
        throw null;
    }

    @Override
    public void onPositionSelected(int position, int isFor) {
        if (isFor == 1) {
            startActivity(new Intent(context, ChangeEmailActivity.class).putExtra("from", "review").putExtra("type", "email"));
        }
    }


    /**
     * Shows a dialog with the layout's player, with the title and likes rows hidden. Existing
     * players are released first, then a new player is built for the path or URL. A null URL shows
     * the dialog without a player.
     */
    public void showVideoPreview(String videoUrl, Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_video_preview);

        ImageView play = dialog.findViewById(R.id.img_play);
        ImageView playClose = dialog.findViewById(R.id.btn_close);
        CustomTextView txtDuration = dialog.findViewById(R.id.txt_duration);
        LinearLayout liLikesView = dialog.findViewById(R.id.li_likesView);
        RelativeLayout rl = dialog.findViewById(R.id.rl_title_name);
        rl.setVisibility(View.GONE);
        videoView = dialog.findViewById(R.id.video_view);

        dialog.getWindow().setBackgroundDrawable(context.getDrawable(R.drawable.box_shape_border_av));

        liLikesView.setVisibility(View.GONE);

        if (videoUrl != null) {
            if (this.localPlayer != null) {
                this.localPlayer.release();
            }
            if (this.remotePlayer != null) {
                this.remotePlayer.release();
                this.remotePlayer = null;
            }
            PlayerBuilder builder = new PlayerBuilder(this.context);
            // A builder may be used only once: checkState throws if it was already built, and the
            // flag is set before the player is created, so every player here gets its own builder.
            Assertions.checkState(!builder.built);
            builder.built = true;
            ExoPlayerHolder simpleExoPlayer = new ExoPlayerHolder(builder);
            this.localPlayer = simpleExoPlayer;
            this.videoView.setPlayer(simpleExoPlayer);

            playClose.setOnClickListener(new ChatActionClickListener(this, dialog, 2));
            // https URLs are played by remotePlayer from a MediaItem URI; the view ends up
            // attached to the last player built.
            if (videoUrl.startsWith("https")) {
                PlayerBuilder builder1 = new PlayerBuilder(this.context);
                Assertions.checkState(!builder1.built);
                builder1.built = true;
                ExoPlayerHolder simpleExoPlayer1 = new ExoPlayerHolder(builder1);
                this.remotePlayer = simpleExoPlayer1;
                this.videoView.setPlayer(simpleExoPlayer1);
                simpleExoPlayer.release();
                try {
                    PlayerBuilder builder2 = new PlayerBuilder(this.context);
                    Assertions.checkState(!builder2.built);
                    builder2.built = true;
                    ExoPlayerHolder simpleExoPlayer2 = new ExoPlayerHolder(builder2);
                    this.remotePlayer = simpleExoPlayer2;
                    this.videoView.setPlayer(simpleExoPlayer2);
                    simpleExoPlayer1.release();
                    MediaItem.Builder sourceBuilder = new MediaItem.Builder();
                    sourceBuilder.setUri(videoUrl);
                    this.remotePlayer.setMediaSource(sourceBuilder.build());
                    this.remotePlayer.prepare();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // Local files play from the start as soon as they are prepared.
                MediaItem build2 = MediaItem.fromUri(videoUrl);
                this.localPlayer.setMediaSource(build2);
                this.localPlayer.seekTo(0, 0L);
                this.localPlayer.prepare();
                this.localPlayer.setPlayWhenReady(true);
                this.localPlayer.setPlayWhenReady(true);

                // Stores the file's duration, in milliseconds, as the media duration.
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(videoUrl);
                    String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    if (duration != null) {
                        presenter.dataManager.setDuration(duration);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The retriever is released in its own try block, so a failed metadata read still
                // releases it.
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This replaces the close listener set above, so local previews close through
                // DialogStopClickListener.
                playClose.setOnClickListener(new DialogStopClickListener(this, dialog));

            }
        }

        // Outside taps do not dismiss the dialog; it closes only through the close button's
        // listener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    @Override
    public void onReviewEdited(JsonResponse jsonResponse) {
        if (jsonResponse != null) {
            JsonResponse response = jsonResponse;
            if (response.get("status").asBoolean()) {
                binding.btnContinue.setEnabled(true);
                ReviewListAdapter.isRefreshing = true;
                Toast.makeText(context, response.get("message").asString(), Toast.LENGTH_LONG).show();
                NavigationHelper.findNavController((DashboardActivity) this.context).navigateUp();
            } else {
                binding.btnContinue.setEnabled(true);
                ResponseErrorUtil.showMessage(response, "message", (Activity) context);
            }
        }
    }

    @Override
    public void onReviewPosted(final JsonResponse response) {

        if (response != null && response.get("status").asBoolean()) {
            response.get("message").asString();
            binding.btnContinue.setEnabled(true);
            showReviewBottomSheet(context, 0, false);
        } else {
            binding.btnContinue.setEnabled(true);
            if (response != null) {
                response.get("message").asString();
                ResponseErrorUtil.showMessage(response, "message", (Activity) context);
            }
        }

    }

    @Override
    public void onReviewStatsLoaded(JsonResponse response) {

        if (response != null) {
            if (response.get("status").asBoolean()) {
                reviewsToday = response.get("data").asObject().get("reviews_posted_today").asInt();
                avReviewsToday = response.get("data").asObject().get("av_reviews_posted_today").asInt();
                followers = response.get("data").asObject().get("followers").asInt();
                frenziPoints = response.get("data").asObject().get("frenzi_points").asInt();
                avFrenziPoints = response.get("data").asObject().get("av_frenzi_points").asInt();

                emailVerified = response.get("data").asObject().get("email_verified").asBoolean();

                if (reviewsToday >= 10) {
                    showReviewBottomSheet(context, 1, false);
                }

            }

        }

    }

    @Override
    public void onMessage(String message) {
        binding.btnContinue.setEnabled(true);
        SnackbarHelper.showSnackbar((Activity) context, message);
    }

    @Override
    public void onError(int statusCode, String error) {
        binding.btnContinue.setEnabled(true);
        switch (statusCode) {
            case 101:
                SnackbarHelper.showSnackbar((Activity) context, error);
                break;
            case 404:
                SnackbarHelper.showSnackbar((Activity) context, error);
                break;
            case 500:
                SnackbarHelper.showSnackbar((Activity) context, "something went wrong");
                break;
            case 400:
                SnackbarHelper.showSnackbar((Activity) context, error);
                break;
        }
    }

    /**
     * Builds a new sheet on every call. isReview true gives the word-shortfall sheet; otherwise
     * index 0 gives the success sheet and any other index gives the daily cap sheet.
     */
    public void showReviewBottomSheet(Context context, int index, boolean isReview) {
        bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        bottomSheetBinding = (ProgressButtonsBinding) DataBindingUtil.inflate(inflater, R.layout.bottomsheet_review_congs_layout, null, false);
        bottomSheetDialog.setContentView(bottomSheetBinding.getRoot());

        if (!isReview) {

            if (index == 0) {
                bottomSheetBinding.buttonContainer.setVisibility(View.VISIBLE);
                bottomSheetBinding.footerContainer.setVisibility(View.GONE);
                if (this.reviewType.equalsIgnoreCase("text")) {
                    // The counters come from the last stats fetch, before this post, so one is
                    // added. For example, 3 reviews today shows "4 out of 10" with progress 4,
                    // while 10 or more shows 10.
                    bottomSheetBinding.progressBar.setProgress(reviewsToday + 1);
                    if (reviewsToday >= 10) {
                        bottomSheetBinding.titleText.setText("10 out of 10 for today. Your review is received and\nsent for consideration on the Frenzi App.");
                        bottomSheetBinding.progressBar.setProgress(10);
                    } else {
                        bottomSheetBinding.titleText.setText(String.format(Locale.getDefault(), "%d out of 10 for today. Your review is received and\nsent for consideration on the Frenzi App.", reviewsToday + 1));
                        bottomSheetBinding.progressBar.setProgress(reviewsToday + 1);
                    }
                    // Points are mentioned only for text of at least 50 words; shorter posts hide
                    // the subtitle.
                    if (wordCount >= 50) {
                        TextHelper.appendAndSet(new StringBuilder(""), frenziPoints, " points earned", bottomSheetBinding.subtitleText);
                    } else {
                        bottomSheetBinding.subtitleText.setVisibility(View.GONE);
                    }
                } else {
                    // Audio and video use the separate av counters and always show their points.
                    bottomSheetBinding.titleText.setText(String.format(Locale.getDefault(), "%d out of 10 for today. Your review is received and\nsent for consideration on the Frenzi App.", avReviewsToday + 1));
                    bottomSheetBinding.progressBar.setProgress(avReviewsToday + 1);
                    TextHelper.appendAndSet(new StringBuilder(""), avFrenziPoints, " points earned", bottomSheetBinding.subtitleText);
                }
            } else {
                bottomSheetBinding.buttonContainer.setVisibility(View.VISIBLE);
                bottomSheetBinding.footerContainer.setVisibility(View.GONE);

                bottomSheetBinding.titleText.setText("More points awaiting for\nyou tomorrow");

                if (this.reviewType.equalsIgnoreCase("text")) {
                    // The cap title is built from the relevant counter and the limit of 10, and
                    // the progress bar is set to the counter without adding one.
                    TextHelper.appendAndSet(new StringBuilder().append(reviewsToday).append(" out of "), 10, " for today.\nMore points awaiting for you tomorrow", bottomSheetBinding.titleText);
                    bottomSheetBinding.progressBar.setProgress(reviewsToday);
                } else {
                    TextHelper.appendAndSet(new StringBuilder().append(avReviewsToday).append(" out of "), 10, " for today.\nMore points awaiting for you tomorrow", bottomSheetBinding.titleText);
                    bottomSheetBinding.progressBar.setProgress(avReviewsToday);
                }

                bottomSheetBinding.primaryButton.setVisibility(View.GONE);
                bottomSheetBinding.quaternaryButton.setText("okay!!!");
            }

            // The primary button closes the sheet, drops the references to it and starts the
            // rewarded ad flow.
            bottomSheetBinding.primaryButton.setOnClickListener(v -> {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                }

                this.bottomSheetBinding = null;
                this.bottomSheetDialog = null;
                claimReviewReward();

            });

            bottomSheetBinding.quaternaryButton.setOnClickListener(new BuildReviewDialogClickListener(this, context));

        } else {

            bottomSheetBinding.buttonContainer.setVisibility(View.GONE);
            bottomSheetBinding.footerContainer.setVisibility(View.VISIBLE);
            // The message repeats the shortfall, for example 50 - 35 = 15 more words.
            bottomSheetBinding.messageText.setText("unlock and earn frenzi points with " + (50 - wordCount) + " more words.");

            bottomSheetBinding.secondaryButton.setOnClickListener(v -> {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                }
            });

            // Posting anyway sends the text below 50 words through the same edit-or-new choice and
            // the daily cap as Continue.
            bottomSheetBinding.tertiaryButton.setOnClickListener(v -> {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                }

                if (reviewSource != null && reviewSource.contains("edit")) {

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("comment", binding.editView.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    binding.btnContinue.setEnabled(false);
                    presenter.sendPayload(getActivity(), commentId, jsonObject);

                } else {
                    if (reviewsToday < 10) {
                        this.presenter.submitReview(getActivity(), mediaId, null, mediaType, binding.editView.getText().toString(), this.presenter.dataManager.getLanguageType());
                    } else {
                        showReviewBottomSheet(context, 1, false);
                    }
                }

            });

        }

        if (bottomSheetDialog != null) {
            if (!bottomSheetDialog.isShowing()) {
                bottomSheetDialog.show();
            }
        }
    }

    /**
     * Selecting an option in this sheet calls back into onPositionSelected.
     */
    public void showVerificationDialog(Context context) {
        new WatchlistSheetPresenter(context, this).showOptionsSheet(0, "Account Verification", "Please verify your email.", "continue", "cancel");
    }

    /**
     * Requests a rewarded ad under the "review_reward" key for the current user, passing this
     * fragment as the listener for the reward.
     */
    public void claimReviewReward() {
        new RewardedAdManager(context, this, this.presenter).requestAd("review_reward", this.presenter.dataManager.getCurrentUserId());
    }

    @Override
    public void onRewardGranted() {
        SnackbarHelper.showSnackbar((Activity) context, "Reward granted.");
        this.presenter.dataManager.setReviewSubmitted(true);
        navigateToCongratulations();
    }

    /**
     * Without a "screen" argument it pops only this screen. With one it pops back through
     * nav_congratulations, inclusive. Navigation errors are logged so the reward flow does not
     * crash.
     */
    public void navigateToCongratulations() {
        try {
            NavController navHostController = NavigationHelper.findNavController((Activity) context);
            if (screen == null) {
                navHostController.popBackStack();
            } else {
                navHostController.popBackStack(R.id.nav_congratulations, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

}
