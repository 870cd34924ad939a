/*
 * Holds the Context and the chosen preview and picture sizes, plus a comparator that ranks camera
 * sizes by how closely they match a screen's shape and then its dimensions. CameraManager2 sorts
 * the supported sizes with this comparator and stores the first entry in previewSize and
 * pictureSize, which PreviewFrameCallback later reads.
 */
package app.camera;

import android.content.Context;
import android.hardware.Camera;

import java.util.Comparator;
import java.util.regex.Pattern;

public final class CameraConfig {

    /**
     * Splits comma-separated camera parameter lists such as mot-zoom-values.
     */
    public static final Pattern SPLIT_PATTERN = Pattern.compile(",");

    public Context context;

    public Camera.Size previewSize;
    public Camera.Size pictureSize;

    public CameraConfig(Context context) {
        this.context = context;
    }

    public static final class SizeComparator implements Comparator {

        public final float aspect;
        public final int longSide;
        public final int shortSide;

        /**
         * Either screen orientation gives the same longSide and shortSide, so for positive sides
         * aspect is at most 1; for 1080x1920 it is 1080/1920 = 0.5625.
         */
        public SizeComparator(final int previewWidth, final int previewHeight) {
            if (previewWidth < previewHeight) {
                this.longSide = previewHeight;
                this.shortSide = previewWidth;
            } else {
                this.longSide = previewWidth;
                this.shortSide = previewHeight;
            }

            this.aspect = (float) (this.shortSide) / (float) (this.longSide);
        }

        @Override
        public final int compare(final Object o1, final Object o2) {
            Camera.Size size1 = (Camera.Size) o1;
            Camera.Size size2 = (Camera.Size) o2;

            int p1w = size1.width;
            int p1h = size1.height;

            int p2w = size2.width;
            int p2h = size2.height;

            // Height over width, so for a landscape size such as 1280x720 it matches aspect
            // directly (0.5625).
            final float ar1 = (float) p1h / (float) p1w;
            final float ar2 = (float) p2h / (float) p2w;

            final int diff = Float.compare(Math.abs(ar1 - aspect), Math.abs(ar2 - aspect));
            // On an aspect tie the summed side distance decides: at 1920x1080, a size of 1920x1080
            // scores 0 and 1280x720 scores 640+360=1000, so 1920x1080 sorts first.
            if (diff == 0) {
                return Math.abs(longSide - p1w) + Math.abs(shortSide - p1h) -
                        Math.abs(longSide - p2w) - Math.abs(shortSide - p2h);
            }

            return diff;
        }
    }
}
