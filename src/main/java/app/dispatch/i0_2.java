package app.dispatch;

import android.hardware.camera2.CameraDevice;
import android.util.Log;
import android.util.Rational;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

/**
 * One camera as its executor drives it: the use cases attached to it (c), its state (y), the open
 * device (X1), the current capture session (Z1), its control (U1) and the callback that reopens it
 * after an error (V1). The state is kept as an int, ordinal + 1: 1 INITIALIZED, 2 PENDING_OPEN,
 * 3 OPENING, 4 OPENED, 5 CONFIGURED, 6 CLOSING, 7 REOPENING, 8 RELEASING, 9 RELEASED
 * (android.support.v4.media.c_2.i names them).
 */
public final class i0_2 {
    public final d0.t2_2 c = new d0.t2_2();
    public final Control U1 = new Control();
    public final StateCallback V1 = new StateCallback();
    public int y = 1;
    public CameraDevice X1;
    public Session Z1 = z();
    /**
     * Sessions released and not yet closed.
     */
    public final List<Session> closingSessions = new ArrayList<>();

    /**
     * Writes a debug line about this camera.
     */
    public void t(String message, Throwable error) {
        Log.d("Camera2CameraImpl", "{" + this + "} " + message, error);
    }

    public void F(int state) {
        t("Transitioning camera internal state: " + android.support.v4.media.c_2.i(y) + " --> "
                + android.support.v4.media.c_2.i(state), null);
        y = state;
    }

    /**
     * Tells the control which use cases are attached now.
     */
    public void q() {
        U1.useCaseConfigs = c.c();
    }

    /**
     * Zero shutter lag stays off while any attached use case turns it off.
     */
    public void M() {
        boolean disabled = false;
        for (UseCaseConfig<?> config : c.c()) {
            disabled |= config.isZslDisabled(false);
        }
        U1.l.e(disabled);
    }

    /**
     * The session takes the session configs of the attached use cases.
     */
    public void L() {
        Z1.configs = c.b();
    }

    /**
     * Replaces the session by a new one with the same configs and releases the old one.
     */
    public void E() {
        Session old = Z1;
        Z1 = z();
        Z1.configs = old.configs;
        closingSessions.add(old);
        old.close();
        closingSessions.remove(old);
    }

    /**
     * Opens the session on the open device; the camera is then CONFIGURED.
     */
    public void B() {
        Z1.device = X1;
        Z1.configs = c.b();
        Z1.open = true;
        F(5);
    }

    public Session z() {
        return new Session();
    }

    /**
     * Closes the session and the device, then finishes the close.
     */
    public void r() {
        E();
        if (X1 != null) {
            X1.close();
        }
        u();
    }

    /**
     * True when every released session has closed.
     */
    public boolean y() {
        return closingSessions.isEmpty();
    }

    /**
     * The device is gone: a closing camera is INITIALIZED again, a releasing one RELEASED.
     */
    public void u() {
        X1 = null;
        F(y == 6 ? 1 : 9);
    }

    /**
     * A use case as the camera knows it: its id and its class.
     */
    public static final class f_2 {
        public final String id;
        public final Class<?> type;

        public f_2(String id, Class<?> type) {
            this.id = id;
            this.type = type;
        }

        public String d() {
            return id;
        }

        public Class<?> e() {
            return type;
        }
    }

    /**
     * The camera's control: focus and metering (h), zero shutter lag (l), how many users keep the
     * camera open, and whether it is active.
     */
    public static final class Control {
        public final FocusMetering h = new FocusMetering();
        public final Zsl l = new Zsl();
        public Collection<UseCaseConfig<?>> useCaseConfigs = Collections.emptyList();
        public int useCount;
        public boolean active;

        /**
         * One user less.
         */
        public void l() {
            if (useCount == 0) {
                throw new IllegalStateException("Decrementing use count occurs more times than incrementing");
            }
            useCount--;
        }

        public void u(boolean active) {
            this.active = active;
        }
    }

    public static final class FocusMetering {
        public Rational previewAspectRatio;
    }

    public static final class Zsl {
        public boolean disabledByUseCaseConfig;

        public void e(boolean disabled) {
            disabledByUseCaseConfig = disabled;
        }
    }

    /**
     * Reopens the camera after an error; a() cancels a reopen still waiting.
     */
    public static final class StateCallback {
        public ScheduledFuture<?> scheduledReopen;

        public boolean a() {
            if (scheduledReopen == null) {
                return false;
            }
            scheduledReopen.cancel(false);
            scheduledReopen = null;
            return true;
        }
    }

    /**
     * A capture session: the session configs it runs, on which device, and whether it is open.
     */
    public static final class Session {
        public Collection<SessionConfig> configs = Collections.emptyList();
        public CameraDevice device;
        public boolean open;

        public void close() {
            open = false;
            device = null;
        }
    }
}
