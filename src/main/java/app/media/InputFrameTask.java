/*
 * Hands one codec input index to the encoder that owns the session. An index that arrives after
 * the session was reset is dropped with a warning. In states whose code is 1 to 6, the index is
 * queued and the encoder drains its inputs. Codes 0, 7 and 8 drop the index silently, and any
 * other code throws IllegalStateException.
 */
package app.media;

import app.core.Logger;

import app.dispatch.StateCodes;

public final class InputFrameTask implements Runnable {
    public final CameraControlTask.EncoderSession source;
    public final int frameIndex;

    @Override
    public final void run() {
        CameraControlTask.EncoderSession encoderSession = this.source;
        int index = this.frameIndex;
        // The reset check comes before the state check, so an index from a reset session is never
        // queued, whatever the encoder's state.
        if (encoderSession.reset) {
            Logger.warn(encoderSession.outer.logTag, "Receives input frame after codec is reset.");
            return;
        }
        int codeOf = StateCodes.codeOf(encoderSession.outer.state);
        switch (codeOf) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                // The index is queued before drainInputs runs, so this drain can already use it.
                encoderSession.outer.inputQueue.offer(index);
                encoderSession.outer.drainInputs();
                return;
            case 0:
            case 7:
            case 8:
                return;
            default:
                throw new IllegalStateException(android.support.v4.media.h_2.e("Unknown state: ")
                        .append(android.support.v4.media.b_2.e(encoderSession.outer.state)).toString());
        }
    }

    public InputFrameTask(CameraControlTask.EncoderSession encoderSession, int frameIndex) {
        this.source = encoderSession;
        this.frameIndex = frameIndex;
    }
}
