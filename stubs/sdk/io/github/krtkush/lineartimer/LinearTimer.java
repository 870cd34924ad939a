/* Stand-in for LinearTimer (io.github.krtkush:LinearTimer), which Maven Central does not serve. */
package io.github.krtkush.lineartimer;

import android.os.Handler;
import android.os.Looper;

/**
 * A timer of a fixed duration that ticks every intervalMillis on the main thread and fills its
 * LinearTimerView. In count-down mode (the default, and mode 3 as the app sets it) ticks carry the
 * time left; in COUNT_UP_TIMER mode the time elapsed. At the end the listener's onStopRecording runs.
 */
public class LinearTimer {
    public static final int COUNT_UP_TIMER = 1;
    public static final int COUNT_DOWN_TIMER = 3;

    public static final int STATE_INITIALIZED = 1;
    public static final int STATE_ACTIVE = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_FINISHED = 4;

    public interface TimerListener {
        void onTick(long milliseconds);

        void onTimerReset();

        void onStopRecording();
    }

    public static class Builder {
        public LinearTimerView timerView;
        public long duration;
        public TimerListener listener;
        public int timerMode = COUNT_DOWN_TIMER;
        public long intervalMillis = 1000L;
    }

    private final LinearTimerView view;
    private final long duration;
    private final TimerListener listener;
    private final int mode;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long elapsed;
    private int state = STATE_INITIALIZED;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != STATE_ACTIVE) return;
            elapsed = Math.min(duration, elapsed + interval);
            publish();
            if (elapsed >= duration) {
                state = STATE_FINISHED;
                if (listener != null) listener.onStopRecording();
            } else {
                handler.postDelayed(this, interval);
            }
        }
    };

    public LinearTimer(Builder builder) {
        view = builder.timerView;
        duration = builder.duration;
        listener = builder.listener;
        mode = builder.timerMode;
        interval = builder.intervalMillis > 0 ? builder.intervalMillis : 1000L;
    }

    private void publish() {
        if (view != null) view.setProgress(duration == 0 ? 1f : (float) elapsed / duration);
        if (listener != null) listener.onTick(mode == COUNT_UP_TIMER ? elapsed : duration - elapsed);
    }

    public void start() {
        if (state == STATE_ACTIVE) return;
        if (state == STATE_FINISHED) elapsed = 0;
        state = STATE_ACTIVE;
        handler.postDelayed(tick, interval);
    }

    public void pause() {
        if (state != STATE_ACTIVE) return;
        state = STATE_PAUSED;
        handler.removeCallbacks(tick);
    }

    public void resetTimer() {
        handler.removeCallbacks(tick);
        elapsed = 0;
        state = STATE_INITIALIZED;
        if (view != null) view.setProgress(0f);
        if (listener != null) listener.onTimerReset();
    }

    public int getState() {
        return state;
    }

    public int getStatus() {
        return state;
    }
}
