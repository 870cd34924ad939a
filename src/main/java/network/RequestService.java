package network;

/**
 * The backend's base URL: the start chain sets it from the base-URL object it reads from S3 (or its
 * fallback), before the endpoints and the Retrofit client are first built from it.
 */
public final class RequestService {
    public static String baseUrl;

    private RequestService() {
    }
}
