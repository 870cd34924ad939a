/*
 * Toggles audio recording on the reels screen. Each tap flips isRecording and swaps the share and
 * settings icons. Starting clears the current player, points outputFilePath at the external
 * storage root and calls startRecording; stopping calls stopMedia. inputMode is set to audio in
 * both directions.
 */
package app.listeners3;

import android.os.Environment;
import android.view.View;

import com.privodor.app.ui.activity.common.MyReelsActivity;

public final class ReelsAudioSwitchListener implements View.OnClickListener {
    public final MyReelsActivity activity;

    public ReelsAudioSwitchListener(MyReelsActivity activity) {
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
            // The player reference is dropped before recording, so a later play tap takes the
            // branch that builds a new player.
            activity.mediaPlayer = null;
            activity.binding.iconShare.setVisibility(View.GONE);
            activity.binding.iconSettings.setImageResource(2131231787);
            activity.outputFilePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            activity.inputMode = "audio";
            MyReelsActivity.startRecording(activity);
        }
    }
}
