/*
 * Codec info for an audio MIME type. Its constructor throws NullPointerException when the codec
 * reports no audio capabilities.
 */
package app.media;

import android.media.MediaCodecInfo;

import java.util.Objects;

public final class AudioCodecInfo extends BaseCodecInfo {
    public AudioCodecInfo(MediaCodecInfo mediaCodecInfo, String mimeType) throws InvalidCodecException {
        super(mediaCodecInfo, mimeType);
        MediaCodecInfo.AudioCapabilities audioCapabilities = this.codecInfo.getAudioCapabilities();
        Objects.requireNonNull(audioCapabilities);
        MediaCodecInfo.AudioCapabilities capabilities = (MediaCodecInfo.AudioCapabilities) audioCapabilities;
    }
}
