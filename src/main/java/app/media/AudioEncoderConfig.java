/*
 * Abstract audio encoder settings with a builder and a conversion to MediaFormat. build checks
 * that all six properties are set and reports every missing one in a single IllegalStateException.
 * It then rejects AAC without a profile. toMediaFormat writes sample rate, channel count and
 * bitrate, and the profile only when one was given.
 */
package app.media;

import android.media.MediaFormat;

import app.async.Timebase;

import java.util.Objects;

public abstract class AudioEncoderConfig implements ItemPresenter {

    public static abstract class AudioEncoderConfigBuilder {
        public final AudioEncoderConfig build() {
            // build works only on the AutoValue builder; any other subclass fails this cast with
            // ClassCastException.
            AutoValueAudioEncoderConfig.AutoValueAudioEncoderConfigBuilder builder =
                    (AutoValueAudioEncoderConfig.AutoValueAudioEncoderConfigBuilder) this;
            String missing;
            if (builder.mimeType == null) {
                missing = " mimeType";
            } else {
                missing = "";
            }
            if (builder.profile == null) {
                missing = androidx.activity.f_2.e(missing, " profile");
            }
            if (builder.inputTimebase == null) {
                missing = androidx.activity.f_2.e(missing, " inputTimebase");
            }
            if (builder.bitrate == null) {
                missing = androidx.activity.f_2.e(missing, " bitrate");
            }
            if (builder.sampleRate == null) {
                missing = androidx.activity.f_2.e(missing, " sampleRate");
            }
            if (builder.channelCount == null) {
                missing = androidx.activity.f_2.e(missing, " channelCount");
            }
            // This check must come before construction, because the constructor unboxes the
            // Integer fields and a null would throw NullPointerException.
            if (!missing.isEmpty()) {
                throw new IllegalStateException(androidx.activity.f_2.e("Missing required properties:", missing));
            }
            String mimeType;
            int profile;
            AudioEncoderConfig autoValue_AudioEncoderConfig = new AutoValueAudioEncoderConfig(
                    mimeType = builder.mimeType, profile = builder.profile, builder.inputTimebase,
                    builder.bitrate, builder.sampleRate, builder.channelCount);
            // A profile of -1 means none was chosen. For "audio/mp4a-latm" that is rejected, so an
            // AAC config always carries a real profile.
            if (Objects.equals(mimeType, "audio/mp4a-latm") && profile == -1) {
                throw new IllegalArgumentException("Encoder mime set to AAC, but no AAC profile was provided.");
            }
            return autoValue_AudioEncoderConfig;
        }
    }

    public abstract int getBitrate();

    public abstract int getChannelCount();

    @Override
    public abstract Timebase getInputTimebase();

    @Override
    public abstract String getMimeType();

    public abstract int getProfile();

    public abstract int getSampleRate();

    @Override
    public final MediaFormat toMediaFormat() {
        // For example, "audio/mp4a-latm", 48000 and 2 give an AAC format with 48000 Hz and two
        // channels, to which bitrate is added next.
        MediaFormat createAudioFormat = MediaFormat.createAudioFormat(getMimeType(), getSampleRate(), getChannelCount());
        createAudioFormat.setInteger("bitrate", getBitrate());
        // -1 leaves the profile key unset. AAC stores its profile under "aac-profile", and every
        // other MIME type uses "profile".
        if (getProfile() != -1) {
            if (getMimeType().equals("audio/mp4a-latm")) {
                createAudioFormat.setInteger("aac-profile", getProfile());
            } else {
                createAudioFormat.setInteger("profile", getProfile());
            }
        }
        return createAudioFormat;
    }
}
