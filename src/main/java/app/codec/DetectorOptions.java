/*
 * Freezes five settings read from a CreateWatchlistPresenter's fields into final fields at
 * construction. Each uses a boxed type, so any of them is null when the presenter's field was.
 */
package app.codec;

public final class DetectorOptions {
    public final Long timeoutMillis;
    public final ModeHolder sourceConfig;
    public final Boolean enableTracking;
    public final Boolean enableLogging;
    public final Boolean enableMetrics;

    public DetectorOptions(CreateWatchlistPresenter createWatchlistPresenter) {
        this.timeoutMillis = createWatchlistPresenter.timeoutMillis;
        this.sourceConfig = createWatchlistPresenter.sourceConfig;
        this.enableTracking = createWatchlistPresenter.enableTracking;
        this.enableLogging = createWatchlistPresenter.enableLogging;
        this.enableMetrics = createWatchlistPresenter.enableMetrics;
    }
}
