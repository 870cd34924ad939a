package requests;

/**
 * The track selection a player is asked to use.
 */
public final class FirebaseRequest {

    public final com.google.android.exoplayer2.trackselection.TrackSelectionParameters parameters;

    public FirebaseRequest(com.google.android.exoplayer2.trackselection.TrackSelectionParameters parameters) {
        this.parameters = parameters;
    }
}
