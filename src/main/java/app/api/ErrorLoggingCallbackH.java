/*
 * Passes the result of a Retrofit JsonResponse call to a ResponseCallback. Transport errors are
 * forwarded unchanged, and successful replies deliver their body. Failed statuses have the error
 * body parsed, logged and wrapped with the code into an ApiException for onError.
 */
package app.api;

import android.util.Log;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ErrorLoggingCallbackH implements Callback<JsonResponse> {

    /**
     * Null is accepted and means results are dropped, though the error path still logs.
     */
    public final ResponseCallback callback;

    public ErrorLoggingCallbackH(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call<JsonResponse> call, Throwable t) {
        if (callback != null) {
            callback.onError(t);
        }
    }

    @Override
    public final void onResponse(Call<JsonResponse> call, Response<JsonResponse> res) {
        if (res.isSuccessful()) {
            if (callback != null) {
                callback.onSuccess(res.body());
            }
        } else {
            try {
                JSONObject jObjError = new JSONObject(res.errorBody().string());
                // Status 404 with {"e":"none"} gives errorCode 404 and errorBody {"e":"none"}.
                ApiException e = new ApiException(res.code(), jObjError.toString());
                int code = res.code();
                e.errorCode = code;
                e.errorBody = jObjError.toString();

                Log.e("Error", jObjError.toString());

                if (callback != null) {
                    callback.onError(e);
                }

            } catch (Exception ex) {
                // Reading or parsing problems reach onError as the exception itself, without the
                // HTTP status code.
                ex.printStackTrace();
                if (callback != null) {
                    callback.onError(ex);
                }
            }
        }
    }

}
