/*
 * Flips the reels screen between recording and not recording on each tap, keyed on isRecording.
 * Going to recording hides the share icon, clears mediaPlayer and calls the static startRecording.
 * Going back shows the share icon and calls stopMedia. Both directions set inputMode to audio.
 */
package app.listeners3;

import android.os.Environment;
import android.view.View;

import com.privodor.app.ui.activity.common.MyReelsActivity;

public final class ReelsAudioToggleListener implements View.OnClickListener {
    public final MyReelsActivity activity;

    public ReelsAudioToggleListener(MyReelsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.isRecording) {
            activity.isRecording = false;
            activity.binding.iconShare.setVisibility(View.VISIBLE);
            activity.binding.iconSettings.setImageResource(2131230855);
            activity.inputMode = "audio";
            activity.stopMedia();
        } else {
            activity.isRecording = true;
            activity.mediaPlayer = null;
            activity.binding.iconShare.setVisibility(View.GONE);
            activity.binding.iconSettings.setImageResource(2131231787);
            // When startRecording is called, outputFilePath holds the external storage root
            // directory path. The play toggle later uses the same field as its data source.
            activity.outputFilePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            activity.inputMode = "audio";
            MyReelsActivity.startRecording(activity);
        }
    }
}
