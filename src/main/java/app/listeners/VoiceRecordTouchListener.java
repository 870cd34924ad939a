/*
 * Drives the chat input button by touch. With no typed text, pressing down starts an audio
 * recording after a storage permission check, and lifting up ends it; only recordings of at least
 * five seconds are kept. With typed text, pressing down sends or uploads according to the static
 * messageType. The recorder, elapsed time and UI handler are held on MessengerFragment, which this
 * listener reads and resets.
 */
package app.listeners;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.privodor.app.ui.fragment.MessengerFragment;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import analytics.AnalyticsTracker;
import androidx.activity.f_2;
import app.dispatch.DispatchRunnable2;

import app.concurrent.fragment.FragmentRunnable;

public final class VoiceRecordTouchListener implements View.OnTouchListener {
    public final MessengerFragment fragment;

    public VoiceRecordTouchListener(MessengerFragment messengerFragment) {
        this.fragment = messengerFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MessengerFragment messengerFragment = this.fragment;
        String type = MessengerFragment.messageType;
        int action = motionEvent.getAction();
        // 0 is ACTION_DOWN and 1 is ACTION_UP; any other action returns false so the event is not
        // consumed, while down and up return true.
        if (action != 0) {
            if (action != 1) {
                return false;
            }
            // With typed text, lifting the finger does nothing; sending happens on the down event.
            if (!messengerFragment.hasTypedText) {
                MediaRecorder mediaRecorder = messengerFragment.mediaRecorder;
                if (mediaRecorder != null) {
                    try {
                        int minutes = messengerFragment.elapsedMinutes;
                        // Worked cases: 0 min 0 s is treated as a tap, 0 min 3 s is too short, and
                        // 0 min 7 s or 1 min 2 s is accepted because any non-zero minute passes.
                        if (minutes == 0 && messengerFragment.elapsedSeconds == 0) {
                            Handler handler = messengerFragment.mainHandler;
                            if (handler != null) {
                                handler.removeCallbacksAndMessages(null);
                            }
                            messengerFragment.binding.searchEditText.setHint("Tap and hold to record");
                            messengerFragment.mainHandler.postDelayed(new DispatchRunnable2(messengerFragment, 2), 1000L);
                        } else if (minutes != 0 || messengerFragment.elapsedSeconds >= 5) {
                            // If stop throws, the catch prints it and the finally block still
                            // releases the recorder.
                            mediaRecorder.stop();
                            messengerFragment.mainHandler.removeCallbacks(messengerFragment.recordTimerTask);
                            messengerFragment.showRecordingControls();
                        } else {
                            Handler handler2 = messengerFragment.mainHandler;
                            if (handler2 != null) {
                                handler2.removeCallbacksAndMessages(null);
                            }
                            messengerFragment.binding.searchEditText.setHint("Recording must be greater then 5 sec.");
                            messengerFragment.mainHandler.postDelayed(new DispatchRunnable2(messengerFragment, 2), 1000L);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // This runs for every branch, including the too-short ones, so the
                        // recorder is released and both counters are back to zero before the next
                        // press.
                        messengerFragment.mediaRecorder.release();
                        messengerFragment.mediaRecorder = null;
                        messengerFragment.elapsedMinutes = 0;
                        messengerFragment.elapsedSeconds = 0;
                        Log.e(messengerFragment.logTag, "recording stopped");
                    }
                }
            }
        } else if (!messengerFragment.hasTypedText) {
            if (messengerFragment.hasStoragePermissions(true)) {
                messengerFragment.fileExtIndex = 1;
                MediaRecorder mediaRecorder2 = new MediaRecorder();
                // The recorder is stored on the fragment before configuration, so the up event
                // still finds and releases it even if setup below fails.
                messengerFragment.mediaRecorder = mediaRecorder2;
                try {
                    // MediaRecorder requires source, then format, then encoder, then output file.
                    mediaRecorder2.setAudioSource(MediaRecorder.AudioSource.MIC);
                    messengerFragment.mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                    messengerFragment.mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                    messengerFragment.mediaRecorder.setOutputFile(messengerFragment.createRecordingFile());
                    messengerFragment.mediaRecorder.setOnErrorListener(messengerFragment.permissionCallback);
                    messengerFragment.mediaRecorder.setOnInfoListener(messengerFragment.mediaCallback);
                    try {
                        messengerFragment.mediaRecorder.prepare();
                        // The FragmentRunnable is posted only after prepare succeeds; a failed
                        // prepare clears every pending callback on mainHandler instead.
                        messengerFragment.mainHandler.postDelayed(new FragmentRunnable(messengerFragment, 1), 100L);
                    } catch (Exception e) {
                        e.printStackTrace();
                        messengerFragment.mainHandler.removeCallbacksAndMessages(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Without permission no recorder is created, so the up event that follows has
                // nothing from this press to stop.
                messengerFragment.requestStoragePermissions(true);
            }
        } else if (MessengerFragment.messageType.equalsIgnoreCase("text")) {
            Context context = messengerFragment.context;
            // The FR3_Chat analytics event is sent before the message.
            Properties newProperties = f_2.d("msg_send", "yes");
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
            MoEAnalyticsHelper.INSTANCE.trackEvent(tracker.context, "FR3_Chat", newProperties);
            messengerFragment.sendChatMessage();
        } else if (MessengerFragment.messageType.equalsIgnoreCase("audio")) {
            messengerFragment.uploadRecording();
        } else if (MessengerFragment.messageType.equalsIgnoreCase("image")) {
            messengerFragment.uploadRecording();
        } else if (MessengerFragment.messageType.equalsIgnoreCase("video")) {
            messengerFragment.uploadRecording();
        }
        return true;
    }
}
