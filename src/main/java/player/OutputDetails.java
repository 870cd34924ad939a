package player;

/**
 * The device the player plays to.
 */
public final class OutputDetails {

    public final com.google.android.exoplayer2.DeviceInfo deviceInfo;

    public OutputDetails(com.google.android.exoplayer2.DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
