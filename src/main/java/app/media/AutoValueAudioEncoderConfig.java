/*
 * Immutable value form of AudioEncoderConfig. The builder keeps its fields as nullable boxes so
 * build can tell unset values from zero. equals compares this object's fields with another
 * AudioEncoderConfig's getters, and hashCode combines the same six fields in the same order, so
 * equal configs hash alike.
 */
package app.media;

import app.async.Timebase;

public final class AutoValueAudioEncoderConfig extends AudioEncoderConfig {
    public final int bitrate;
    public final int channelCount;
    public final Timebase inputTimebase;
    public final String mimeType;
    public final int profile;
    public final int sampleRate;

    /**
     * Only profile has a setter here; the other builder fields are public and set directly. All
     * must be non-null before build.
     */
    public static final class AutoValueAudioEncoderConfigBuilder extends AudioEncoderConfigBuilder {
        public Integer bitrate;
        public Integer channelCount;
        public Timebase inputTimebase;
        public String mimeType;
        public Integer profile;
        public Integer sampleRate;

        public final AudioEncoderConfig.AudioEncoderConfigBuilder setProfile(int profile) {
            this.profile = Integer.valueOf(profile);
            return this;
        }
    }

    /**
     * No null checks are made here; mimeType and timebase must be non-null, since equals and
     * hashCode dereference them.
     */
    public AutoValueAudioEncoderConfig(String mimeType, int profile, Timebase timebase, int bitrate, int sampleRate, int channelCount) {
        this.mimeType = mimeType;
        this.profile = profile;
        this.inputTimebase = timebase;
        this.bitrate = bitrate;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }

    @Override
    public final Timebase getInputTimebase() {
        return this.inputTimebase;
    }

    @Override
    public final String getMimeType() {
        return this.mimeType;
    }

    @Override
    public final int getBitrate() {
        return this.bitrate;
    }

    @Override
    public final int getChannelCount() {
        return this.channelCount;
    }

    @Override
    public final int getProfile() {
        return this.profile;
    }

    @Override
    public final int getSampleRate() {
        return this.sampleRate;
    }

    @Override
    public final boolean equals(Object other) {
        boolean matches;
        if (other == this) {
            return true;
        }
        // Accepts any AudioEncoderConfig, not only this class, and compares through getters. A
        // different implementation with the same values is therefore equal.
        if (other instanceof AudioEncoderConfig) {
            AudioEncoderConfig audioEncoderConfig = (AudioEncoderConfig) other;
            // mimeType and inputTimebase are compared with equals; the four ints are compared by
            // value.
            if (!this.mimeType.equals(audioEncoderConfig.getMimeType()) || this.profile != audioEncoderConfig.getProfile() || !this.inputTimebase.equals(audioEncoderConfig.getInputTimebase()) || this.bitrate != audioEncoderConfig.getBitrate() || this.sampleRate != audioEncoderConfig.getSampleRate() || this.channelCount != audioEncoderConfig.getChannelCount()) {
                matches = false;
            } else {
                matches = true;
            }
            if (matches) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from mimeType's hash XOR 1000003. Each of profile, inputTimebase hash, bitrate,
        // sampleRate and channelCount is then folded in by multiplying the running value by
        // 1000003 and XORing the next field. Overflow wraps silently in int arithmetic.
        return (this.channelCount ^ ((((((((((this.mimeType.hashCode() ^ 1000003) * 1000003) ^ this.profile) * 1000003) ^ this.inputTimebase.hashCode()) * 1000003) ^ this.bitrate) * 1000003) ^ this.sampleRate) * 1000003));
    }

    @Override
    public final String toString() {
        // Fields are appended in constructor order, each labelled with its name.
        StringBuilder builder = android.support.v4.media.h_2.e("AudioEncoderConfig{mimeType=");
        builder.append(this.mimeType);
        builder.append(", profile=");
        builder.append(this.profile);
        builder.append(", inputTimebase=");
        builder.append(this.inputTimebase);
        builder.append(", bitrate=");
        builder.append(this.bitrate);
        builder.append(", sampleRate=");
        builder.append(this.sampleRate);
        builder.append(", channelCount=");
        return androidx.activity.g.e(builder, this.channelCount, "}");
    }
}
