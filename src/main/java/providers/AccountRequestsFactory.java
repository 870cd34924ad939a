/*
 * Static provider that checks the AccountModule is non-null, throwing NullPointerException
 * otherwise. It builds AccountRequests from the API service and LoaderConfig; the module is not
 * otherwise used.
 */
package providers;

import account.AccountModule;

import java.util.Objects;

import app.callbacks3.AccountRequests;
import app.data.repository.ApiService;
import inject.Factory;
import app.config.LoaderConfig;

public final class AccountRequestsFactory implements Factory {
    public static AccountRequests provide(AccountModule module, ApiService api, LoaderConfig dispatcher) {
        Objects.requireNonNull(module);
        return new AccountRequests(api, dispatcher);
    }
}
