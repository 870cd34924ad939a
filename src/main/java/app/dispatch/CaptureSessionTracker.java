/*
 * Keeps open, closing and pending capture sessions in three insertion-ordered sets guarded by one
 * lock, and supplies a camera-device state callback that empties them when the device goes away.
 * getAllSessions returns a snapshot of open sessions followed by pending ones, with closing
 * sessions left out. closeSessionsBefore walks that snapshot and calls finishClosing on every
 * session ahead of the given one. On disconnect or error the listener first posts a task holding
 * the pending and open sessions to the executor, then clears all three sets and finishes each
 * session in the snapshot; on close it does only the second step.
 */
package app.dispatch;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;

public final class CaptureSessionTracker {
    public final Executor executor;
    public final Object lock = new Object();


    /**
     * LinkedHashSet keeps insertion order and drops duplicates, which fixes the order in which
     * closeSessionsBefore walks sessions.
     */
    public final LinkedHashSet openSessions = new LinkedHashSet();


    public final LinkedHashSet closingSessions = new LinkedHashSet();


    public final LinkedHashSet pendingSessions = new LinkedHashSet();

    public final CaptureSessionTracker.SessionStateListener stateCallback;

    public CaptureSessionTracker(Executor executor) {
        this.stateCallback = new CaptureSessionTracker.SessionStateListener();
        this.executor = executor;
    }

    /**
     * Example: for snapshot [A, B, C] and session C, A and B are finished; if session is first,
     * none are, and if it is absent, all are.
     */
    public final void closeSessionsBefore(CaptureSession session) {
        Iterator<CaptureSession> iterator = this.getAllSessions().iterator();

        while (iterator.hasNext()) {
            CaptureSession s = iterator.next();
            if (s == session) {
                break;
            }

            s.finishClosing();
        }

    }

    public final List<CaptureSession> getAllSessions() {
        // Java monitors are reentrant, so the inner blocks on the same lock do not deadlock.
        synchronized (this.lock) {
            ArrayList list = new ArrayList();

            ArrayList list2;
            synchronized (this.lock) {
                list2 = new ArrayList(this.openSessions);
            }
            list.addAll(list2);

            synchronized (this.lock) {
                list2 = new ArrayList(this.pendingSessions);
            }
            list.addAll(list2);
            return list;
        }
    }


    public final class SessionStateListener extends CameraDevice.StateCallback {
        public final void releaseSessions() {
            List<CaptureSession> allSessions;
            // The snapshot and the clearing share one locked block, so no session can be added
            // between them; finishClosing runs after the lock is released.
            synchronized (CaptureSessionTracker.this.lock) {
                allSessions = CaptureSessionTracker.this.getAllSessions();
                CaptureSessionTracker.this.pendingSessions.clear();
                CaptureSessionTracker.this.openSessions.clear();
                CaptureSessionTracker.this.closingSessions.clear();
            }

            Iterator<CaptureSession> iterator = allSessions.iterator();

            while (iterator.hasNext()) {
                iterator.next().finishClosing();
            }

        }

        public final void abortSessions() {
            // Merging into a LinkedHashSet lists a session found in both sets once, pending
            // sessions first.
            Collection sessions = new LinkedHashSet();
            synchronized (CaptureSessionTracker.this.lock) {
                sessions.addAll(CaptureSessionTracker.this.pendingSessions);
                sessions.addAll(CaptureSessionTracker.this.openSessions);
            }

            CaptureSessionTracker.this.executor.execute(new ActivityTaskRunnable(sessions, 0));
        }


        @Override
        public final void onDisconnected(CameraDevice device) {
            // Runs before releaseSessions because it reads the sets, which releaseSessions then
            // clears.
            this.abortSessions();
            this.releaseSessions();
        }

        @Override
        public final void onError(CameraDevice device, int error) {
            this.abortSessions();
            this.releaseSessions();
        }

        @Override
        public final void onOpened(CameraDevice device) {
        }

        @Override
        public final void onClosed(CameraDevice device) {
            this.releaseSessions();
        }
    }
}
