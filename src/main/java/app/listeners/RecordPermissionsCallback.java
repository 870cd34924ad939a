package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import com.privodor.app.ui.activity.common.VideoRecorderActivity;
import com.privodor.app.ui.fragment.WriteReviewFragment;

import java.util.Map;

import app.dispatch.MultiTaskRunnable;
import app.support.SnackbarHelper;

/**
 * The answer to the review screen's permission requests. When every permission was granted, step
 * 1 carries on with what was asked for (the microphone recording 100 ms later, the audio picker or
 * the video picker) and step 2 opens the video recorder; one refusal shows "Permission Denied.".
 */
public final class RecordPermissionsCallback implements ActivityResultCallback<Map<String, Boolean>> {

    public final WriteReviewFragment fragment;

    public RecordPermissionsCallback(WriteReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        for (Boolean granted : result.values()) {
            if (!Boolean.TRUE.equals(granted)) {
                SnackbarHelper.showSnackbar((Activity) fragment.context, "Permission Denied.");
                return;
            }
        }
        if (fragment.permissionStep == 1) {
            if (fragment.pickerRequestCode == 1) {
                fragment.uiHandler.postDelayed(new MultiTaskRunnable(fragment, 5), 100L);
            } else if (fragment.pickerRequestCode == 0) {
                Intent intent = new Intent();
                intent.setType("audio/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                fragment.startActivityForResult(intent, fragment.audioPickRequestCode);
            } else if (fragment.pickerRequestCode == 101) {
                Intent intent = new Intent();
                intent.setType("video/*");
                intent.setAction(Intent.ACTION_PICK);
                fragment.startActivityForResult(Intent.createChooser(intent, "Select Video"), 1000);
            }
        } else if (fragment.permissionStep == 2) {
            fragment.context.startActivity(new Intent(fragment.context, VideoRecorderActivity.class));
        }
    }
}
