/*
 * Two callbacks, each carrying a Boolean: splash readiness and moving on.
 */
package app.callbacks2;

public interface ToggleListener {

    void onSplashReady(Boolean enabled);

    void openNextScreen(Boolean enabled);
}
