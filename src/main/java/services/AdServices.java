package services;

import overlay.AdLauncher;
import presenter.FilterPresenter;

/**
 * The ad services the overlay code reaches: the launcher and the activity starter.
 */
public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();
    public final AdLauncher launcher = new AdLauncher();
    public final FilterPresenter intentStarter = new FilterPresenter();
}
