/*
 * Handles clicks for six screens, chosen by the action code; the largest branch drives the video
 * recorder's record button. That branch first checks camera and storage permissions. One press
 * then either closes an existing Recording or starts a new one into the MediaStore video
 * collection, using the VideoCapture that CameraBindTask stored in pendingRecording. A later press
 * stops the recording once the recorder reports status 2. The other branches close the watchlist
 * sheet and notify its selection listener, collapse the chat sheet, or open sections of the
 * explore, feed and free screens.
 */
package app.listeners3;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import app.capture.ResultHandler;
import app.dialogs.WatchlistSheetPresenter;
import app.support.SnackbarHelper;




import androidx.camera.video.MediaStoreOutputOptions;
import androidx.camera.video.Recording;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.privodor.app.ui.activity.common.VideoRecorderActivity;
import com.privodor.app.ui.fragment.ChatFragment;
import com.privodor.app.ui.fragment.ExploreFragment;
import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.newui.FreeFragment;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;


import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;


public final class ViewActionClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                VideoRecorderActivity videoRecorderActivity = (VideoRecorderActivity) this.target;
                int defaultState = VideoRecorderActivity.DEFAULT_STATE;
                // Without permissions, the request is made with request code 1 and this click
                // ends; the button must be pressed again after the permissions are granted.
                if (!videoRecorderActivity.hasPermissions()) {
                    ActivityCompat.requestPermissions(videoRecorderActivity,
                            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 1);
                    return;
                }
                // A Recording still held in videoCapture is closed and cleared instead of a new
                // one being started, so it can take two presses before a recording begins.
                if (!videoRecorderActivity.recording) {
                    Recording activeRecording = videoRecorderActivity.videoCapture;
                    if (activeRecording != null) {
                        activeRecording.close();
                        videoRecorderActivity.videoCapture = null;
                    } else {
                        // The display name is the current time to the millisecond, in the pattern
                        // year-month-day-hour-minute-second-millis; files go to
                        // Movies/CameraX-Video as MP4.
                        String format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.getDefault()).format(Long.valueOf(System.currentTimeMillis()));
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_display_name", format);
                        contentValues.put("mime_type", "video/mp4");
                        contentValues.put("relative_path", "Movies/CameraX-Video");
                        ContentResolver contentResolver = videoRecorderActivity.getContentResolver();
                        Uri collectionUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        MediaStoreOutputOptions outputOptions = new MediaStoreOutputOptions.Builder(contentResolver, collectionUri)
                                .setContentValues(contentValues).build();
                        // A Recording is started and stored in videoCapture only when RECORD_AUDIO
                        // is granted; without it videoCapture stays null, but the buttons below
                        // are still hidden and recorder.start still runs.
                        if (ContextCompat.checkSelfPermission(videoRecorderActivity, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                            // An audio-enabled recording on the capture's recorder; its events are
                            // delivered on the main thread to a ResultHandler bound to this activity.
                            Recording newRecording = videoRecorderActivity.pendingRecording.getOutput()
                                    .prepareRecording(videoRecorderActivity, outputOptions).withAudioEnabled()
                                    .start(ContextCompat.getMainExecutor(videoRecorderActivity), new ResultHandler(videoRecorderActivity, 1));
                            videoRecorderActivity.videoCapture = newRecording;
                        }
                    }
                    // The buttons are shown again only by the stop branch
                    // below.
                    videoRecorderActivity.flashButton.setVisibility(View.GONE);
                    videoRecorderActivity.rotateButton.setVisibility(View.GONE);
                    // A failure in recorder.start is printed and ignored, and the buttons stay
                    // hidden.
                    try {
                        videoRecorderActivity.recorder.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (videoRecorderActivity.recorder.getStatus() == 2) {
                    if (videoRecorderActivity.elapsedSeconds <= 44) {
                        videoRecorderActivity.videoCapture.close();
                        videoRecorderActivity.flashButton.setVisibility(View.VISIBLE);
                        videoRecorderActivity.rotateButton.setVisibility(View.VISIBLE);
                        return;
                    }
                    SnackbarHelper.showSnackbar(videoRecorderActivity, "Minimum length should be 15sec.");
                    return;
                }
                return;
            case 1:
                WatchlistSheetPresenter sheetPresenter = (WatchlistSheetPresenter) this.target;
                Objects.requireNonNull(sheetPresenter);
                try {
                    // Dismiss errors are printed and ignored, so the references are cleared either
                    // way.
                    sheetPresenter.dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sheetPresenter.dialog = null;
                sheetPresenter.notifBinding = null;
                // Unlike the matching branch in FlagReviewClickListener, this branch also reports
                // position -1 with 1 to the sheet's selection listener.
                sheetPresenter.selectionListener.onPositionSelected(-1, 1);
                return;
            case 2:
                ChatFragment chatFragment = (ChatFragment) this.target;
                // Collapses the chat sheet only when it is marked expanded.
                if (chatFragment.isBottomSheetExpanded) {
                    chatFragment.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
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
                // Opens the feed's text section from the clicked view.
                feedv2Fragment.openFeedMore(view, "text");
                return;
            // Every action other than 0 to 4 lands here and casts the target to FreeFragment.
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
