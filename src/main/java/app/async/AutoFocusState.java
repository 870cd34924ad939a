/*
 * Lists six autofocus states, from UNKNOWN through LOCKED, for callers to compare.
 */
package app.async;

public enum AutoFocusState {
    UNKNOWN,
    INACTIVE,
    SEARCHING,
    FLASH_REQUIRED,
    CONVERGED,
    LOCKED;
}
