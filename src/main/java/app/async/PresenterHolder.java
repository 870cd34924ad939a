/*
 * Declares a control interface plus NO_OP, a stand-by implementation whose async setters return
 * futures that are already complete (null, or an empty list for setZoomRatios). Its getters return
 * a null config and an empty Rect, and its other methods do nothing, so callers can use NO_OP
 * where no real control exists.
 */
package app.async;

import android.graphics.Rect;

import java.util.Collections;
import java.util.List;

public interface PresenterHolder extends control.AdjustableControl {
    PresenterHolder NO_OP = new PresenterHolder() {
        @Override
        public final async.FutureResult<Void> setEnabled(boolean enabled) {
            return futures.FutureResults.completed(null);
        }

        @Override
        public final async.FutureResult<Void> setZoomRatio(float zoomRatio) {
            return futures.FutureResults.completed(null);
        }

        @Override
        public final async.FutureResult<Void> setLevel(float value) {
            return futures.FutureResults.completed(null);
        }

        @Override
        public final async.FutureResult<List<Void>> setZoomRatios(List<FriendsShareAdapter> list, int operation, int targetGroup) {
            // Completes with an empty list whatever the size of the requested list.
            return futures.FutureResults.completed(Collections.emptyList());
        }

        @Override
        public final void setCaptureCallback(EncodedTypeOne.ImageListener callback) {
        }

        @Override
        public final ConfigOptions getSessionConfig() {
            // Callers of NO_OP must handle a null config.
            return null;
        }

        @Override
        public final void setSessionConfig(ConfigOptions options) {
        }

        @Override
        public final void reset() {
        }

        @Override
        public final Rect getCropRect() {
            // A new all-zero Rect on each call, so callers may change it without affecting later
            // calls.
            return new Rect();
        }

        @Override
        public final void setFlashMode(int mode) {
        }
    };

    interface ConfigMarker {
    }

    final class CameraControlException extends Exception {
    }

    void setCaptureCallback(EncodedTypeOne.ImageListener callback);

    void setFlashMode(int mode);

    void setSessionConfig(ConfigOptions config);

    void reset();

    ConfigOptions getSessionConfig();

    async.FutureResult<List<Void>> setZoomRatios(List<FriendsShareAdapter> list, int operation, int targetGroup);

    Rect getCropRect();
}
