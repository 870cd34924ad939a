package gm;

import android.os.Process;

import com.google.firebase.perf.util.Timer;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

/**
 * Collects readings of the CPU time this process has used, from /proc/[pid]/stat, into a until
 * they are sent.
 */
public final class a_2 {
    public static final bm.a_2 g = new bm.a_2();

    public final ConcurrentLinkedQueue<jm.e_2> a = new ConcurrentLinkedQueue<>();
    public final String procFileName = "/proc/" + Process.myPid() + "/stat";
    public final long clockTicksPerSecond;

    public a_2(long clockTicksPerSecond) {
        this.clockTicksPerSecond = clockTicksPerSecond;
    }

    /**
     * Reads the CPU time used so far, stamped with the timer's time; null when it can't be read.
     */
    public jm.e_2 b(Timer timer) {
        if (timer == null) {
            return null;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(procFileName))) {
            String[] stat = reader.readLine().split(" ");
            long userTicks = Long.parseLong(stat[13]) + Long.parseLong(stat[15]);
            long systemTicks = Long.parseLong(stat[14]) + Long.parseLong(stat[16]);
            return new jm.e_2(timer.getMicros(), micros(userTicks), micros(systemTicks));
        } catch (IOException | RuntimeException e) {
            g.warn("Unable to read 'proc/[pid]/stat' file: " + e.getMessage());
            return null;
        }
    }

    private long micros(long clockTicks) {
        return Math.round(((double) clockTicks / clockTicksPerSecond) * TimeUnit.SECONDS.toMicros(1));
    }
}
