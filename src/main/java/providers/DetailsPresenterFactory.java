/*
 * Static provider that checks the DetailsModule is non-null, throwing NullPointerException
 * otherwise. It builds a DetailsPresenter from the API service and LoaderConfig; the module is not
 * otherwise used.
 */
package providers;

import java.util.Objects;

import app.callbacks3.DetailsPresenter;
import app.data.repository.ApiService;
import details.DetailsModule;
import inject.Factory;
import app.config.LoaderConfig;

public final class DetailsPresenterFactory implements Factory {
    public static DetailsPresenter provide(DetailsModule module, ApiService api, LoaderConfig dispatcher) {
        Objects.requireNonNull(module);
        return new DetailsPresenter(api, dispatcher);
    }
}
