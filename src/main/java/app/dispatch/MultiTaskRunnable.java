/*
 * Holds a target and a kind and, when run, performs the one deferred task that kind selects,
 * casting target to the type that branch needs. The tasks are pager transform requests, a stay
 * counter that reposts itself, starting a voice recording, creating the document overlay schema,
 * and calls into two library helpers.
 */
package app.dispatch;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.ExploreFragment;
import com.privodor.app.ui.fragment.MovieDetailFragment;
import com.privodor.app.ui.fragment.WriteReviewFragment;
import com.privodor.app.ui.fragment.newui.FreeFragment;
import com.moengage.core.internal.DeviceIdHandler;
import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;

import app.storage.SqlDatabaseHolder;

import java.io.IOException;

/**
 * Runs one deferred task chosen by kind; kind 8 and any unmatched value take the default branch.
 * (Camera and media-source kinds that R8 merged into this class from libraries are not built here.)
 */
public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public MultiTaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 3:
                ((ExploreFragment) this.target).binding.imagePager.requestTransform();
                return;
            case 4:
                MovieDetailFragment movieDetailFragment = (MovieDetailFragment) this.target;
                // stayTime grows by one on each run, and the repost below uses a 1000 ms delay. A
                // null handler or a null pendingRunnable means nothing is reposted.
                movieDetailFragment.stayTime++;
                Handler handler = movieDetailFragment.delayHandler;
                if (handler != null) {
                    Runnable multiTaskRunnable = movieDetailFragment.pendingRunnable;
                    if (multiTaskRunnable != null) {
                        // removeCallbacks drops every pending post first, so after this run
                        // exactly one post of pendingRunnable stays queued and repeated runs never
                        // stack duplicates.
                        handler.removeCallbacks(multiTaskRunnable);
                        movieDetailFragment.delayHandler.postDelayed(movieDetailFragment.pendingRunnable, 1000L);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                WriteReviewFragment writeReviewFragment = (WriteReviewFragment) this.target;
                if (writeReviewFragment.binding.iconThree != null) {
                    writeReviewFragment.binding.iconTwo.setVisibility(View.GONE);
                    writeReviewFragment.binding.iconThree.setImageResource(R.drawable.ic_audio_stop);
                }
                MediaRecorder mediaRecorder = new MediaRecorder();
                // The recorder is stored before it is configured, so if a later call throws, the
                // fragment still holds this unstarted recorder.
                writeReviewFragment.recorder = mediaRecorder;
                try {
                    // Source, format and encoder come first;
                    // they must be set before prepare().
                    mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    writeReviewFragment.recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                    writeReviewFragment.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                    // The output path must also be set before prepare, and start only succeeds
                    // after prepare.
                    writeReviewFragment.recorder.setOutputFile(writeReviewFragment.audioFilePath);
                    writeReviewFragment.recorder.prepare();
                    writeReviewFragment.recorder.start();
                    // elapsedRealtime is monotonic, so durations measured from this start time are
                    // not changed by wall-clock changes; the ticker first runs 100 ms later.
                    writeReviewFragment.recordingStartMillis = SystemClock.elapsedRealtime();
                    writeReviewFragment.uiHandler.postDelayed(writeReviewFragment.recordingTicker, 100L);
                    Log.d("Voice Recorder", "started recording to " + writeReviewFragment.audioFilePath);
                    return;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    return;
                } catch (IOException e2) {
                    Log.e("Voice Recorder", "prepare() failed " + e2.getMessage());
                    return;
                }
            case 6:
                ((FreeFragment) this.target).binding.pagerSecond.requestTransform();
                return;
            case 8:
            default:
                HtmlJavaScriptInterface.a((HtmlJavaScriptInterface) this.target);
                return;
            case 9:
                SqlDatabaseHolder sqlDatabaseHolder = (SqlDatabaseHolder) this.target;
                // The table must exist before its two indexes are created. Its primary key allows
                // one overlay row per uid and document path, and the indexes serve lookups by
                // largest_batch_id or collection_group within a uid.
                sqlDatabaseHolder.db.execSQL("CREATE TABLE document_overlays (uid TEXT, collection_path TEXT, document_id TEXT, collection_group TEXT, largest_batch_id INTEGER, overlay_mutation BLOB, PRIMARY KEY (uid, collection_path, document_id))");
                sqlDatabaseHolder.db.execSQL("CREATE INDEX batch_id_overlay ON document_overlays (uid, largest_batch_id)");
                sqlDatabaseHolder.db.execSQL("CREATE INDEX collection_group_overlay ON document_overlays (uid, collection_group)");
                return;
            case 10:
                DeviceIdHandler.a((DeviceIdHandler) this.target);
                return;
        }
    }
}
