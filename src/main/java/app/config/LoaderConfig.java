package app.config;

/**
 * Second argument of every presenter's constructor, next to the repository. AppComponent makes
 * one and hands it to each presenter it builds; no presenter reads anything from it.
 */
public final class LoaderConfig {
}
