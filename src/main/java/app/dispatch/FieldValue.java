/*
 * Gives one stateless object several unrelated callback roles, each reached through a different
 * interface method. readFrom parses one JSON object into a BinaryImage, and fromBundle rebuilds
 * MediaMetadata from a Bundle key by key. dispose, checkResult and release each cast or forward
 * their argument to another type's method and add no logic of their own. No method reads or writes
 * instance state, so the methods can be called in any order and from any of the shared instances.
 */
package app.dispatch;

import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.exoplayer2.drm.e_2;

import encoding.DataEncoder;
import events.EventListener;
import events.ListenerSet;
import functional.Consumer;
import media.Bundleable;
import media.MediaMetadata;
import media.Rating;
import report.BinaryImage;
import report.CrashReport;
import serialization.ReportJsonTransform;

import java.io.IOException;
import java.util.Objects;

public final class FieldValue implements CapturePipeline.ResultListener.Checker, Bundleable.Creator, Consumer, ReportJsonTransform.ObjectParser, ListenerSet.IterationFinishedEvent {
    /**
     * The four instances are built identically and have no fields, so they differ only by name;
     * any one of them gives the same result for every method.
     */
    public static final FieldValue bundleInstance = new FieldValue();
    public static final FieldValue jsonInstance = new FieldValue();
    public static final FieldValue closeableInstance = new FieldValue();
    public static final FieldValue captureInstance = new FieldValue();

    @Override // ReportJsonTransform.ObjectParser
    public final Object readFrom(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = ReportJsonTransform.ENCODER;
        BinaryImage.Builder builder = new BinaryImage.Builder();
        // beginObject throws if the reader is not positioned at an object, and that failure
        // reaches the caller with no partial result.
        jsonReader.beginObject();
        // Keys may come in any order, and each key overwrites the builder field it maps to, so
        // when a key repeats, its last value wins.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            // 0 = baseAddress, 1 = uuid, 2 = name, 3 = size, anything else is skipped
            char key = 65535;
            // The hash only narrows the candidates; every branch confirms with equals, so a
            // different name with a matching hash keeps key at its initial 65535 and is skipped.
            int hashCode = nextName.hashCode();
            if (hashCode != 3373707) {
                if (hashCode != 3601339) {
                    if (hashCode == 3530753) {
                        if (nextName.equals("size")) {
                            key = 3;
                        }
                    } else if (hashCode == 2092046773 && nextName.equals("baseAddress")) {
                        key = 0;
                    }
                } else if (nextName.equals("uuid")) {
                    key = 1;
                }
            } else if (nextName.equals("name")) {
                key = 2;
            }
            if (key == 0) {
                builder.baseAddress = Long.valueOf(jsonReader.nextLong());
            } else if (key == 1) {
                // The uuid arrives as Base64 text, and its decoded bytes are turned into a String
                // using CrashReport.UTF_8 rather than kept as raw bytes.
                builder.uuid = new String(Base64.decode(jsonReader.nextString(), 2), CrashReport.UTF_8);
            } else if (key == 3) {
                builder.size = Long.valueOf(jsonReader.nextLong());
            } else if (key != 2) {
                // Unknown keys must be consumed with skipValue, or the next nextName call would
                // land on the unread value instead of a name.
                jsonReader.skipValue();
            } else {
                // Only key 2 reaches this final else, which is the name branch.
                String nextString = jsonReader.nextString();
                Objects.requireNonNull(nextString, "Null name");
                builder.name = nextString;
            }
        }
        jsonReader.endObject();
        // build runs with whichever fields appeared in the JSON, so it is up to the builder to
        // handle keys that were missing.
        return builder.build();
    }

    @Override // Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Each field is read from its own MediaMetadata key; getCharSequence, getBundle and
        // getParcelable give null for absent keys, so those fields simply stay null.
        MediaMetadata.Builder builder = new MediaMetadata.Builder();
        builder.title = bundle.getCharSequence(MediaMetadata.FIELD_TITLE);
        builder.artist = bundle.getCharSequence(MediaMetadata.FIELD_ARTIST);
        builder.albumTitle = bundle.getCharSequence(MediaMetadata.FIELD_ALBUM_TITLE);
        builder.albumArtist = bundle.getCharSequence(MediaMetadata.FIELD_ALBUM_ARTIST);
        builder.displayTitle = bundle.getCharSequence(MediaMetadata.FIELD_DISPLAY_TITLE);
        builder.subtitle = bundle.getCharSequence(MediaMetadata.FIELD_SUBTITLE);
        builder.description = bundle.getCharSequence(MediaMetadata.FIELD_DESCRIPTION);
        byte[] byteArray = bundle.getByteArray(MediaMetadata.FIELD_ARTWORK_DATA);
        String artworkDataTypeKey = MediaMetadata.FIELD_ARTWORK_DATA_TYPE;
        // containsKey is checked first because getInt returns 0 for a missing key, which would be
        // indistinguishable from a stored 0; an absent key leaves null instead. The same pattern
        // covers every numeric and boolean field below.
        Integer artworkDataType = bundle.containsKey(artworkDataTypeKey) ? Integer.valueOf(bundle.getInt(artworkDataTypeKey)) : null;
        // The artwork array is cloned so the built metadata does not share the byte array held
        // inside the bundle.
        builder.artworkData = byteArray != null ? (byte[]) byteArray.clone() : null;
        builder.artworkDataType = artworkDataType;
        builder.artworkUri = (Uri) bundle.getParcelable(MediaMetadata.FIELD_ARTWORK_URI);
        builder.writer = bundle.getCharSequence(MediaMetadata.FIELD_WRITER);
        builder.composer = bundle.getCharSequence(MediaMetadata.FIELD_COMPOSER);
        builder.conductor = bundle.getCharSequence(MediaMetadata.FIELD_CONDUCTOR);
        builder.genre = bundle.getCharSequence(MediaMetadata.FIELD_GENRE);
        builder.compilation = bundle.getCharSequence(MediaMetadata.FIELD_COMPILATION);
        builder.station = bundle.getCharSequence(MediaMetadata.FIELD_STATION);
        builder.extras = bundle.getBundle(MediaMetadata.FIELD_EXTRAS);
        String userRatingKey = MediaMetadata.FIELD_USER_RATING;
        // Ratings are nested bundles decoded by Rating.CREATOR; a key that is present but maps to
        // a null bundle leaves the rating unset rather than failing.
        if (bundle.containsKey(userRatingKey)) {
            Bundle userRatingBundle = bundle.getBundle(userRatingKey);
            if (userRatingBundle != null) {
                builder.userRating = Rating.CREATOR.fromBundle(userRatingBundle);
            }
        }
        String overallRatingKey = MediaMetadata.FIELD_OVERALL_RATING;
        if (bundle.containsKey(overallRatingKey)) {
            Bundle overallRatingBundle = bundle.getBundle(overallRatingKey);
            if (overallRatingBundle != null) {
                builder.overallRating = Rating.CREATOR.fromBundle(overallRatingBundle);
            }
        }
        String trackNumberKey = MediaMetadata.FIELD_TRACK_NUMBER;
        if (bundle.containsKey(trackNumberKey)) {
            builder.trackNumber = Integer.valueOf(bundle.getInt(trackNumberKey));
        }
        String totalTrackCountKey = MediaMetadata.FIELD_TOTAL_TRACK_COUNT;
        if (bundle.containsKey(totalTrackCountKey)) {
            builder.totalTrackCount = Integer.valueOf(bundle.getInt(totalTrackCountKey));
        }
        String folderTypeKey = MediaMetadata.FIELD_FOLDER_TYPE;
        if (bundle.containsKey(folderTypeKey)) {
            builder.folderType = Integer.valueOf(bundle.getInt(folderTypeKey));
        }
        String isBrowsableKey = MediaMetadata.FIELD_IS_BROWSABLE;
        if (bundle.containsKey(isBrowsableKey)) {
            builder.isBrowsable = Boolean.valueOf(bundle.getBoolean(isBrowsableKey));
        }
        String isPlayableKey = MediaMetadata.FIELD_IS_PLAYABLE;
        if (bundle.containsKey(isPlayableKey)) {
            builder.isPlayable = Boolean.valueOf(bundle.getBoolean(isPlayableKey));
        }
        String recordingYearKey = MediaMetadata.FIELD_RECORDING_YEAR;
        if (bundle.containsKey(recordingYearKey)) {
            builder.recordingYear = Integer.valueOf(bundle.getInt(recordingYearKey));
        }
        String recordingMonthKey = MediaMetadata.FIELD_RECORDING_MONTH;
        if (bundle.containsKey(recordingMonthKey)) {
            builder.recordingMonth = Integer.valueOf(bundle.getInt(recordingMonthKey));
        }
        String recordingDayKey = MediaMetadata.FIELD_RECORDING_DAY;
        if (bundle.containsKey(recordingDayKey)) {
            builder.recordingDay = Integer.valueOf(bundle.getInt(recordingDayKey));
        }
        String releaseYearKey = MediaMetadata.FIELD_RELEASE_YEAR;
        if (bundle.containsKey(releaseYearKey)) {
            builder.releaseYear = Integer.valueOf(bundle.getInt(releaseYearKey));
        }
        String releaseMonthKey = MediaMetadata.FIELD_RELEASE_MONTH;
        if (bundle.containsKey(releaseMonthKey)) {
            builder.releaseMonth = Integer.valueOf(bundle.getInt(releaseMonthKey));
        }
        String releaseDayKey = MediaMetadata.FIELD_RELEASE_DAY;
        if (bundle.containsKey(releaseDayKey)) {
            builder.releaseDay = Integer.valueOf(bundle.getInt(releaseDayKey));
        }
        String discNumberKey = MediaMetadata.FIELD_DISC_NUMBER;
        if (bundle.containsKey(discNumberKey)) {
            builder.discNumber = Integer.valueOf(bundle.getInt(discNumberKey));
        }
        String totalDiscCountKey = MediaMetadata.FIELD_TOTAL_DISC_COUNT;
        if (bundle.containsKey(totalDiscCountKey)) {
            builder.totalDiscCount = Integer.valueOf(bundle.getInt(totalDiscCountKey));
        }
        String mediaTypeKey = MediaMetadata.FIELD_MEDIA_TYPE;
        if (bundle.containsKey(mediaTypeKey)) {
            builder.mediaType = Integer.valueOf(bundle.getInt(mediaTypeKey));
        }
        // The finished builder is passed straight to the MediaMetadata constructor, so fields
        // never set above keep the builder's own defaults.
        return new MediaMetadata(builder);
    }

    /**
     * Forwards to the argument's a() method; obj must be an e_2.a_2, or the cast throws
     * ClassCastException.
     */
    @Override // Consumer
    public final void dispose(Object obj) {
        ((e_2.a_2) obj).a();
    }

    /**
     * The answer is whatever CapturePipeline.is3AConverged reports for this result with false as
     * its second argument; nothing else in the result is inspected here.
     */
    @Override // CapturePipeline.ResultListener.Checker
    public final boolean checkResult(TotalCaptureResult totalCaptureResult) {
        int i = CapturePipeline.PreCaptureTask.CHECK_TIMEOUT;
        return CapturePipeline.is3AConverged(totalCaptureResult, false);
    }

    /**
     * obj2 is ignored; obj must be an EventListener, and only its no-argument onEvents is called.
     */
    @Override // ListenerSet.IterationFinishedEvent
    public final void release(Object obj, Object obj2) {
        ((EventListener) obj).onEvents();
    }
}
