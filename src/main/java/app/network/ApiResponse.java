package app.network;

import app.error.ApiException;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Response;

/** One HTTP answer of an {@link ApiCall}: Retrofit's Response with its body as a field. */
public final class ApiResponse<T> {
    public final Response<T> raw;
    public final T body;
    public final ResponseBody errorBody;

    public ApiResponse(Response<T> raw) {
        this.raw = raw;
        this.body = raw.body();
        this.errorBody = raw.errorBody();
    }

    public boolean isSuccessful() {
        return raw.isSuccessful();
    }

    public int code() {
        return raw.code();
    }

    public String message() {
        return raw.message();
    }

    public T body() {
        return body;
    }

    /**
     * The exception for an answer that is not a success: its status and its JSON error body. An
     * error body that is not JSON gives the parse exception instead.
     */
    public static Exception toException(Response<?> response) {
        try {
            JSONObject error = new JSONObject(response.errorBody().string());
            return new ApiException(response.code(), error.toString());
        } catch (Exception e) {
            return e;
        }
    }
}
