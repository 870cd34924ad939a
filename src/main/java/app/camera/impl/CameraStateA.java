/*
 * Workaround implementation with no members, told apart from others only by its class.
 */
package app.camera.impl;

import camera.Workaround;

public class CameraStateA implements Workaround {
}
