/*
 * Static provider that checks the EncodingMode is non-null, throwing NullPointerException
 * otherwise. It builds a ContentPresenter from the API service and LoaderConfig; the mode is not
 * otherwise used.
 */
package providers;

import app.core.EncodingMode;

import java.util.Objects;

import app.callbacks3.ContentPresenter;
import app.data.repository.ApiService;
import inject.Factory;
import app.config.LoaderConfig;

public final class ContentPresenterFactory implements Factory {
    public static ContentPresenter provide(EncodingMode encodingMode, ApiService api, LoaderConfig dispatcher) {
        Objects.requireNonNull(encodingMode);
        return new ContentPresenter(api, dispatcher);
    }
}
