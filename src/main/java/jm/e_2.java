package jm;

/**
 * One reading of the CPU time this process has used: when it was taken, and the time spent in
 * user and in kernel mode, all in microseconds.
 */
public final class e_2 {
    public final long clientTimeUs;
    public final long userTimeUs;
    public final long systemTimeUs;

    public e_2(long clientTimeUs, long userTimeUs, long systemTimeUs) {
        this.clientTimeUs = clientTimeUs;
        this.userTimeUs = userTimeUs;
        this.systemTimeUs = systemTimeUs;
    }
}
