package app.network;

import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Receives the outcome of one backend request, on the main thread: the answer's JSON body through
 * onSuccess, or the failure (an {@link ApiException} for an answer that is not a success, else the
 * I/O or parse error) through onError. Implementers also name these onResponse and onFailure; the
 * defaults route one name to the other. A callback handed straight to {@link ApiCall#enqueue} also
 * receives the call and its {@link ApiResponse}.
 */
public interface ResponseCallback<T> {

    default void onSuccess(JsonResponse response) {
        onResponse(response);
    }

    default void onResponse(JsonResponse response) {
    }

    default void onError(Throwable t) {
        onFailure(t);
    }

    default void onFailure(Throwable t) {
    }

    /** A success hands its body to onSuccess; any other answer its status and error body to onError. */
    default void onResponse(ApiCall<T> call, ApiResponse<T> response) {
        if (response.isSuccessful()) {
            onSuccess((JsonResponse) response.body);
        } else {
            onError(ApiResponse.toException(response.raw));
        }
    }

    default void onFailure(ApiCall<T> call, Throwable t) {
        onError(t);
    }
}
