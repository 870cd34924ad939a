/*
 * Pairs a StateRegistry with an h0_2 holder of CameraStatus; the constructor posts one initial
 * CameraStatusValue(5, null) into the holder.
 */
package app.dispatch;

import androidx.lifecycle.h0_2;

import app.async.StateRegistry;
import camera.CameraStatus;
import camera.CameraStatusValue;

public final class ViewStateHolder {
    public final StateRegistry controller;
    public final h0_2<CameraStatus> state;

    public ViewStateHolder(StateRegistry controller) {
        this.controller = controller;
        state = new h0_2<>();
        state.postValue(new CameraStatusValue(5, null));
    }
}
