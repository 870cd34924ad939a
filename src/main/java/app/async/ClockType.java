/*
 * Names two clock bases, UPTIME and REALTIME, with no behaviour attached.
 */
package app.async;

public enum ClockType {
    UPTIME,
    REALTIME;
}
