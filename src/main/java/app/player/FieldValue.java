package app.player;

import com.google.android.exoplayer2.MediaMetadata;

/**
 * A metadata value handed to a player's MetadataOutput.
 */
public final class FieldValue {

    public final MediaMetadata metadata;

    public FieldValue(MediaMetadata metadata) {
        this.metadata = metadata;
    }
}
