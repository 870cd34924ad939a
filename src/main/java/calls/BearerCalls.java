package calls;

import app.api.ApiService;
import app.model.JsonResponse;
import app.network.ApiCall;

/** The authorised GET that most reads make: url with "{scheme}{token}" as its Authorization header. */
public final class BearerCalls {
    private BearerCalls() {
    }

    public static ApiCall<JsonResponse> get(String scheme, String token, ApiService service, String url) {
        return service.fetch(url, scheme + token);
    }
}
