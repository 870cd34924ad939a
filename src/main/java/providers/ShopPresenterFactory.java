/*
 * Static provider that checks the ShopModule is non-null, throwing NullPointerException otherwise.
 * It builds a ShopPresenter from the API service and LoaderConfig; the module is not otherwise
 * used.
 */
package providers;

import java.util.Objects;

import app.callbacks3.ShopPresenter;
import app.data.repository.ApiService;
import inject.Factory;
import app.config.LoaderConfig;
import shop.ShopModule;

public final class ShopPresenterFactory implements Factory {
    public static ShopPresenter provide(ShopModule module, ApiService api, LoaderConfig dispatcher) {
        Objects.requireNonNull(module);
        return new ShopPresenter(api, dispatcher);
    }
}
