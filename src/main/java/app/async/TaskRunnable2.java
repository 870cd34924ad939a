package app.async;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;

import app.audio.AudioCapture;
import app.audio.AudioStream;
import app.concurrent.ListenableFuture;
import app.fonts.FontResult;
import app.tracing.Tracing;
import app.typeface.FontFiles;
import app.typeface.TypefaceHelper;
import com.privodor.app.ui.fragment.SearchFragment;
import com.privodor.app.ui.fragment.UsersListFragment;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class TaskRunnable2 implements Runnable {
    public final Object target;
    public final int type;

    public TaskRunnable2(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((ListenableFuture) this.target).cancel(true);
                return;
            case 1:
                AudioCapture audioCapture = (AudioCapture) this.target;
                Objects.requireNonNull(audioCapture);
                try {
                    audioCapture.stream.start();
                    // The stream is started on every run, but onFirstStart fires only once over
                    // the capture's lifetime.
                    if (!audioCapture.started.getAndSet(true)) {
                        audioCapture.onFirstStart();
                        return;
                    }
                    return;
                } catch (AudioStream.StreamException e) {
                    // Rethrown unchecked so it can escape run().
                    throw new RuntimeException(e);
                }
            case 2:
                androidx.emoji2.text.k_2.b_2 loader = (androidx.emoji2.text.k_2.b_2) this.target;
                synchronized (loader.d) {
                    // No callback registered, so there is no one to report a result to.
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    FontResult fontResult = loader.d();
                    int resultCode = fontResult.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Any non-zero code becomes an exception, which the catch below reports
                    // through the callback.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.n_2 repo;
                    try {
                        int level = Tracing.API_LEVEL;
                        Tracing.Section.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.k_2.a_2 helper = loader.c;
                        Context context = loader.a;
                        Objects.requireNonNull(helper);
                        // Both the typeface and the mapped file buffer are needed. A null for
                        // either is treated as failure.
                        Typeface typeface = TypefaceHelper.impl.createFromFonts(context, new FontResult[]{fontResult}, 0);
                        ByteBuffer buffer = FontFiles.mapFile(loader.a, fontResult.uri);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Tracing.Section.begin("EmojiCompat.MetadataRepo.create");
                            repo = new androidx.emoji2.text.n_2(typeface, androidx.emoji2.text.m_2.a(buffer));
                        } finally {
                            // Each begin is paired with an end in finally, so tracing sections
                            // stay balanced on failure.
                            Tracing.Section.end();
                        }
                    } finally {
                        Tracing.Section.end();
                    }
                    synchronized (loader.d) {
                        // The callback is re-read under the lock because it may have been cleared
                        // while the typeface was built.
                        androidx.emoji2.text.e_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(repo);
                        }
                    }
                    // Runs after both success and failure.
                    loader.b();
                } catch (Throwable error) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.e_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.a(error);
                        }
                    }
                    loader.b();
                }
                return;
            case 3:
                ((SearchFragment) this.target).presenter.controller.setActive(false);
                // Clears and hides the result container. 8 is View.GONE.
                SearchFragment.binding.resultContainer.removeAllViews();
                SearchFragment.binding.resultContainer.setVisibility(8);
                return;
            default:
                UsersListFragment usersListFragment = (UsersListFragment) this.target;
                // Counts seconds spent on the screen, one per tick.
                usersListFragment.stayTimeSeconds++;
                androidx.activity.g.g(new StringBuilder(), usersListFragment.stayTimeSeconds, "", "Timer");
                Handler handler = usersListFragment.handler;
                // Stops ticking once the handler or the task is gone.
                if (handler == null || usersListFragment.stayTimeTask == null) {
                    return;
                }
                // Removing any pending post first keeps at most one tick queued, so the count
                // grows once per 1000 ms.
                handler.removeCallbacks(usersListFragment.stayTimeTask);
                usersListFragment.handler.postDelayed(usersListFragment.stayTimeTask, 1000L);
                return;
        }
    }
}
