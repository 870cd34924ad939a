/*
 * Asks a list of ImageHeaderParsers, in order, for an image type or an orientation and returns the
 * first definite answer. Methods a and c share one InputStream: they mark it once and reset it
 * after every parser, so each parser reads the same bytes. Methods b and d instead hand each
 * parser to a callback that opens its own stream. A miss is -1 for orientation and UNKNOWN for
 * type, and that value is also returned for a null stream or an empty list.
 */
package com.bumptech.glide.load;

import stream.FeedbackBindingBase;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import pool.CancelFilterListener;

public final class c_2 {

    public interface b_2 {
    }

    /**
     * Implemented by the class b_2. Despite the shared simple name, this nested interface and the
     * top-level class a_2 are different types.
     */
    public interface a_2 {
    }

    public static int a(List<ImageHeaderParser> list, InputStream inputStream, CancelFilterListener cancelFilterListener) throws IOException {
        int orientation;
        if (inputStream == null) {
            return -1;
        }
        // A stream without mark support is wrapped first, and the mark below is then set on the
        // wrapper. The limit is 5,242,880 bytes (5 × 1024 × 1024); a parser reading past it may
        // make reset throw.
        if (!inputStream.markSupported()) {
            inputStream = new FeedbackBindingBase(inputStream, cancelFilterListener);
        }
        // Every parser reads from the marked start and the stream is reset after each one.
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                orientation = imageHeaderParser.c(inputStream, cancelFilterListener);
            } finally {
                // Runs even when the parser throws, so the next parser never sees a half-read
                // stream.
                inputStream.reset();
            }
            // Example: parsers answering -1, 6, 3 give 6 after the second parser; the third is
            // never asked.
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    public static int b(List<ImageHeaderParser> list, a_2 orientationCallback) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // The callback must be an instance of the class b_2, or the cast throws
            // ClassCastException.
            int readOrientation = ((com.bumptech.glide.load.b_2) orientationCallback).a(list.get(i));
            if (readOrientation != -1) {
                return readOrientation;
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> list, InputStream inputStream, CancelFilterListener cancelFilterListener) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new FeedbackBindingBase(inputStream, cancelFilterListener);
        }
        // Every parser reads from the marked start and the stream is reset after each one.
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType imageType = imageHeaderParser.b(inputStream);
                if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                    return imageType;
                }
            } finally {
                // Runs before the found type is returned, so the stream is left at the marked
                // start on success too.
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType d(List<ImageHeaderParser> list, b_2 imageTypeCallback) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            // Only an instance of the class a_2 is accepted here; any other implementation of
            // c_2.b_2 fails the cast.
            ImageHeaderParser.ImageType readImageType = ((com.bumptech.glide.load.a_2) imageTypeCallback).a(imageHeaderParser);
            if (readImageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return readImageType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
