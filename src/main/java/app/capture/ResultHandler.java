/*
 * Handles a consumer callback in one of two ways chosen by kind: releasing a preview surface
 * through its listener, or reacting to video recording events for the recorder activity. For
 * recording, a start event sets the activity's recording flag. A successful finalize copies the
 * recorded content into the app's external files directory, stores that file on the activity and
 * hands its path to the player screen before finishing the activity.
 */
package app.capture;

import androidx.camera.core.Logger;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.privodor.app.ui.activity.common.PlayerActivity;
import com.privodor.app.ui.activity.common.VideoRecorderActivity;

import tint.ColorTintHelper;

import app.support.FilePathResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import androidx.core.util.Consumer;
import com.google.common.io.ByteStreams;
import androidx.camera.video.VideoRecordEvent;

public final class ResultHandler implements Consumer {
   // Selects which callback this instance runs: 0 releases the preview surface, anything else handles recording events.
   public final int kind;
   public final Object target;

   public ResultHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      switch(this.kind) {
      case 0:
         // The consumed value is ignored in this branch, and a null target only produces the log
         // line.
         SurfaceNotInUseHandler listener = (SurfaceNotInUseHandler)this.target;
         Logger.d("SurfaceViewImpl", "Safe to release surface.");
         if (listener != null) {
            listener.onSurfaceNotInUse();
         }
         break;
      default:
         VideoRecorderActivity activity = (VideoRecorderActivity)this.target;
         VideoRecordEvent event = (VideoRecordEvent)value;

         // Events other than Start and Finalize fall through without any effect.
         if (event instanceof VideoRecordEvent.Start) {
            activity.recording = true;
            Log.w("path==", "start");
         } else if (event instanceof VideoRecordEvent.Finalize) {
            activity.recording = false;
            VideoRecordEvent.Finalize finalizeEvent = (VideoRecordEvent.Finalize)event;

            // Only ERROR_NONE counts as success. Any other code closes and clears videoCapture
            // and shows the numeric code.
            if (finalizeEvent.getError() == VideoRecordEvent.Finalize.ERROR_NONE) {
               Uri uri = finalizeEvent.getOutputResults().getOutputUri();
               String message = android.support.v4.media.h_2.e("Video capture succeeded: ").append(finalizeEvent.getOutputResults().getOutputUri()).toString();
               Log.w("path==", message);
               Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
               String fileName = FilePathResolver.getFileName(uri);
               File file;
               if (!TextUtils.isEmpty(fileName)) {
                  // The copy goes to the external files directory plus the separator and the
                  // resolved name, so a name of clip.mp4 becomes that directory followed by
                  // /clip.mp4.
                  file = new File(ColorTintHelper.concat((new StringBuilder()).append(activity.getExternalFilesDir((String)null).getAbsolutePath()), File.separator, fileName));

                  try {
                     InputStream input = activity.getContentResolver().openInputStream(uri);
                     if (input != null) {
                        // Try-with-resources closes both streams even when the copy throws, so the
                        // catch below can delete the partial file.
                        try (InputStream in = input; OutputStream output = new FileOutputStream(file)) {
                           ByteStreams.copy(in, output);
                        }
                     }
                  } catch (IOException e) {
                     // An IOException is printed, and the flow does not open the player.
                     e.printStackTrace();
                     file.delete();
                     file = null;
                  }
               } else {
                  file = null;
               }

               activity.outputFile = file;
               // The recorder is paused only when getState returns 2, and this runs before the
               // null check, so it also happens when no file was kept.
               if (activity.recorder.getState() == 2) {
                  activity.recorder.pause();
               }

               // A null file means the name was empty or the copy failed, and the activity then
               // stays open without starting the player.
               if (activity.outputFile == null) {
                  return;
               }

               Log.w("filea", activity.outputFile.getAbsolutePath());
               Intent intent = new Intent(activity, PlayerActivity.class);
               intent.putExtra("filepath", activity.outputFile.getAbsolutePath());
               activity.startActivity(intent);
               activity.finish();
            } else {
               activity.videoCapture.close();
               activity.videoCapture = null;
               Toast.makeText(activity, android.support.v4.media.h_2.e("Error: ").append(finalizeEvent.getError()).toString(), Toast.LENGTH_SHORT).show();
            }
         }
      }

   }
}
