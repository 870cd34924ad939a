package app.listeners3;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import app.capture.ResultHandler;
import app.dialogs.WatchlistSheetPresenter;
import app.support.SnackbarHelper;

import cameracore.Logger;
import cameracore.StayTimeRunnable;

import cameratasks.RecorderTask;

import camerautils.ContextUtil;

import cameravideo.AutoValue_Recorder_RecordingRecord;
import cameravideo.MediaStoreOutputOptions;
import cameravideo.MediaStoreOutputOptionsValue;
import cameravideo.Recorder;
import cameravideo.Recording;

import com.privodor.app.ui.activity.common.VideoRecorderActivity;
import com.privodor.app.ui.fragment.ChatFragment;
import com.privodor.app.ui.fragment.ExploreFragment;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.newui.FreeFragment;

import coreapp.ActivityCompat;

import corecontent.ContextCompat;

import coreutil.Preconditions;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

import permissions.PermissionChecker;

/**
 * Dispatches a click to one of several screens chosen by action. The target must be the type that
 * the action's branch casts to, or the click throws ClassCastException. Any action outside 0 to 4
 * takes the default branch.
 */
public final class ViewActionClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                VideoRecorderActivity videoRecorderActivity = (VideoRecorderActivity) this.target;
                int defaultState = VideoRecorderActivity.DEFAULT_STATE;
                // Without permissions the click only asks for storage and camera access with
                // request code 1 and returns. The user has to tap again once access is granted.
                if (!videoRecorderActivity.hasPermissions()) {
                    ActivityCompat.requestPermissions(videoRecorderActivity,
                            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 1);
                    return;
                }
                // When not recording, an existing Recording is closed and cleared. Otherwise a new
                // one is started. In both cases the flash and rotate buttons are hidden and
                // recorder.start() still runs below.
                if (!videoRecorderActivity.recording) {
                    Recording activeRecording = videoRecorderActivity.videoCapture;
                    if (activeRecording != null) {
                        activeRecording.close();
                        videoRecorderActivity.videoCapture = null;
                    } else {
                        // Millisecond precision keeps display names distinct for starts within the
                        // same second.
                        String format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.getDefault()).format(Long.valueOf(System.currentTimeMillis()));
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_display_name", format);
                        contentValues.put("mime_type", "video/mp4");
                        contentValues.put("relative_path", "Movies/CameraX-Video");
                        ContentResolver contentResolver = videoRecorderActivity.getContentResolver();
                        Uri collectionUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        MediaStoreOutputOptionsValue.OptionsBuilder optionsBuilder = new MediaStoreOutputOptionsValue.OptionsBuilder();
                        optionsBuilder.applyDefaultFileSizeLimit();
                        optionsBuilder.applyDefaultDurationLimit();
                        Preconditions.checkNotNull(contentResolver, "Content resolver can't be null.");
                        Preconditions.checkNotNull(collectionUri, "Collection Uri can't be null.");
                        optionsBuilder.contentResolver = contentResolver;
                        optionsBuilder.collectionUri = collectionUri;
                        // The direct assignment on the next line replaces these empty values, so
                        // the entry gets the name, MIME type and relative path built above.
                        optionsBuilder.setContentValues(MediaStoreOutputOptions.EMPTY_CONTENT_VALUES);
                        optionsBuilder.contentValues = contentValues;
                        MediaStoreOutputOptions.MediaStoreOutputOptionsInternal optionsInternal = optionsBuilder.build();
                        MediaStoreOutputOptions outputOptions = new MediaStoreOutputOptions(optionsInternal);
                        // A recording is started only when audio permission is granted. Without it
                        // the branch is skipped and videoCapture stays null.
                        if (ContextCompat.checkSelfPermission(videoRecorderActivity, "android.permission.RECORD_AUDIO") == 0) {
                            // Start an audio-enabled recording directly on the recorder.
                            Recorder cameraRecorder = videoRecorderActivity.pendingRecording.getOutput();
                            Objects.requireNonNull(cameraRecorder);
                            Context context = ContextUtil.getApplicationContext(videoRecorderActivity);
                            // Rechecked against the application context. A denial here throws
                            // SecurityException rather than returning quietly.
                            if (PermissionChecker.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == -1) {
                                throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
                            }
                            // Throws IllegalStateException if the recorder cannot capture audio,
                            // before any id is generated.
                            Preconditions.checkState(cameraRecorder.isAudioSupported(),
                                    "The Recorder this recording is associated to doesn't support audio.");
                            // Recording events are delivered on the main thread to a ResultHandler
                            // bound to this activity.
                            Executor executor = ContextCompat.getMainExecutor(videoRecorderActivity);
                            ResultHandler eventListener = new ResultHandler(videoRecorderActivity, 1);
                            Preconditions.checkNotNull(executor, "Listener Executor can't be null.");
                            Recorder.State pendingState = Recorder.State.PENDING_RECORDING;
                            Object lock = cameraRecorder.mLock;
                            int errorCode = 0;
                            long recordingId;
                            IOException errorCause;
                            Recorder.RecordingRecord inProgressRecord;
                            // Id generation and the state read happen under the recorder's lock,
                            // so concurrent starts get distinct ids and a consistent state.
                            synchronized (lock) {
                                recordingId = cameraRecorder.mLastGeneratedRecordingId + 1L;
                                cameraRecorder.mLastGeneratedRecordingId = recordingId;
                                // Ordinals 1 and 2 look up the pending record, and 4 and 5 the
                                // active one. The other listed ordinals try to create a new
                                // pending record.
                                switch (cameraRecorder.mState.ordinal()) {
                                    case 0:
                                    case 3:
                                    case 6:
                                    case 7:
                                    case 8: {
                                        Recorder.State currentState = cameraRecorder.mState;
                                        Recorder.State idling = Recorder.State.IDLING;
                                        if (currentState == idling) {
                                            // In IDLING, neither a pending nor an active record
                                            // may exist. Otherwise checkState throws.
                                            Preconditions.checkState(cameraRecorder.mActiveRecordingRecord == null && cameraRecorder.mPendingRecordingRecord == null,
                                                    "Expected recorder to be idle but a recording is either pending or in progress.");
                                        }
                                        // Set before the try so that an IOException from
                                        // initializeRecording leaves code 5, with the exception as
                                        // cause. Every successful path resets it to 0.
                                        errorCode = 5;
                                        try {
                                            AutoValue_Recorder_RecordingRecord record = new AutoValue_Recorder_RecordingRecord(outputOptions, executor, eventListener, true, recordingId);
                                            record.initializeRecording(context);
                                            cameraRecorder.mPendingRecordingRecord = record;
                                            Recorder.State stateAfterInit = cameraRecorder.mState;
                                            // The state is read again after initialization. IDLING
                                            // and ERROR each schedule a follow-up task on the
                                            // sequential executor, and every other state only
                                            // moves to PENDING_RECORDING.
                                            if (stateAfterInit == idling) {
                                                cameraRecorder.setState(pendingState);
                                                cameraRecorder.mSequentialExecutor.execute(new RecorderTask(cameraRecorder, 3));
                                                errorCause = null;
                                                errorCode = 0;
                                                inProgressRecord = null;
                                                break;
                                            }
                                            if (stateAfterInit == Recorder.State.ERROR) {
                                                cameraRecorder.setState(pendingState);
                                                cameraRecorder.mSequentialExecutor.execute(new StayTimeRunnable(cameraRecorder, 1));
                                                errorCause = null;
                                                errorCode = 0;
                                                inProgressRecord = null;
                                                break;
                                            }
                                            cameraRecorder.setState(pendingState);
                                            errorCause = null;
                                            errorCode = 0;
                                            inProgressRecord = null;
                                            break;
                                        } catch (IOException e) {
                                            errorCause = e;
                                            inProgressRecord = null;
                                            break;
                                        }
                                    }
                                    // A pending record must exist in these states. A non-null
                                    // record makes the start fail at the check below.
                                    case 1:
                                    case 2:
                                        inProgressRecord = cameraRecorder.mPendingRecordingRecord;
                                        Objects.requireNonNull(inProgressRecord);
                                        errorCause = null;
                                        break;
                                    // If no active record exists, inProgressRecord is null and the
                                    // start proceeds with errorCode 0.
                                    case 4:
                                    case 5:
                                        inProgressRecord = cameraRecorder.mActiveRecordingRecord;
                                        errorCause = null;
                                        break;
                                    default:
                                        errorCause = null;
                                        errorCode = 0;
                                        inProgressRecord = null;
                                        break;
                                }
                            }
                            // Only one recording per recorder: an existing pending or active
                            // record is rejected, and the new id is not used.
                            if (inProgressRecord != null) {
                                throw new IllegalStateException("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
                            }
                            Recording newRecording;
                            // On an initialization error, a record with the same id is finalized
                            // right away with the code and cause. The caller still receives a
                            // Recording, built with the last flag set to true.
                            if (errorCode != 0) {
                                Logger.c("Recorder",
                                        "Recording was started when the Recorder had encountered error " + errorCause);
                                cameraRecorder.finalizePendingRecording(new AutoValue_Recorder_RecordingRecord(outputOptions, executor, eventListener, true, recordingId), errorCode, errorCause);
                                newRecording = new Recording(cameraRecorder, recordingId, outputOptions, true);
                            } else {
                                newRecording = new Recording(cameraRecorder, recordingId, outputOptions, false);
                            }
                            // Kept so that the next click, or the stop branch, can close it.
                            videoRecorderActivity.videoCapture = newRecording;
                        }
                    }
                    // 8 is View.GONE. The buttons are shown again, with 0, only by the stop branch
                    // below.
                    videoRecorderActivity.flashButton.setVisibility(8);
                    videoRecorderActivity.rotateButton.setVisibility(8);
                    // Any exception from start() is only printed, so the click handler never
                    // throws from here.
                    try {
                        videoRecorderActivity.recorder.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (videoRecorderActivity.recorder.getStatus() == 2) {
                    if (videoRecorderActivity.elapsedSeconds <= 44) {
                        videoRecorderActivity.videoCapture.close();
                        videoRecorderActivity.flashButton.setVisibility(0);
                        videoRecorderActivity.rotateButton.setVisibility(0);
                        return;
                    }
                    SnackbarHelper.showSnackbar(videoRecorderActivity, "Minimum length should be 15sec.");
                    return;
                }
                return;
            case 1:
                WatchlistSheetPresenter sheetPresenter = (WatchlistSheetPresenter) this.target;
                Objects.requireNonNull(sheetPresenter);
                // Dismiss failures are swallowed, so references are still cleared and the result
                // is still reported.
                try {
                    sheetPresenter.dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sheetPresenter.dialog = null;
                sheetPresenter.notifBinding = null;
                // Reports -1 and 1 to the selection listener after the dialog references are
                // cleared.
                sheetPresenter.selectionListener.onSheetResult(-1, 1);
                return;
            case 2:
                ChatFragment chatFragment = (ChatFragment) this.target;
                // Acts only while the sheet is marked expanded. isBottomSheetExpanded is not
                // changed here.
                if (chatFragment.isBottomSheetExpanded) {
                    chatFragment.bottomSheet.setState(4);
                    return;
                }
                return;
            case 3:
                ExploreFragment exploreFragment = (ExploreFragment) this.target;
                int defaultSection = ExploreFragment.DEFAULT_INDEX;
                exploreFragment.openMoreSection("popular_on_frenzi", 0);
                return;
            case 4:
                Feedv2Fragment feedv2Fragment = (Feedv2Fragment) this.target;
                int defaultPosition = Feedv2Fragment.DEFAULT_INDEX;
                feedv2Fragment.openFeedMore(view, "text");
                return;
            default:
                FreeFragment freeFragment = (FreeFragment) this.target;
                int defaultPage = FreeFragment.DEFAULT_POSITION;
                freeFragment.openMoreSection(view, "hidden_gems", 0);
                return;
        }
    }

    public ViewActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
