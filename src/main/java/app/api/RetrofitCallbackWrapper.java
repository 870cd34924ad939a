/*
 * Adapts Retrofit's callback for JsonResponse calls to the app's ResponseCallback. Each finished
 * call ends in one onSuccess or one onError, or in nothing when callback is null.
 */
package app.api;

import android.util.Log;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

/** Hands a call's body to the callback, or its error body wrapped in an {@link ApiException}. */
public final class RetrofitCallbackWrapper implements Callback<JsonResponse> {

  public final ResponseCallback callback;

  public RetrofitCallbackWrapper(ResponseCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onResponse(Call<JsonResponse> call, Response<JsonResponse> response) {
    // isSuccessful means an HTTP 2xx code. body() may then be null, as Retrofit gives for an empty
    // body, and is passed on as is.
    if (response.isSuccessful()) {
      if (callback != null) {
        callback.onSuccess(response.body());
      }
    } else {
      try {
        // A missing or non-JSON error body throws here, and the catch then reports that exception
        // instead of an ApiException.
        JSONObject errorObj = new JSONObject(response.errorBody().string());
        ApiException cmsException = new ApiException(response.code(), errorObj.toString());
        Log.e("Error", errorObj.toString());
        if (callback != null) {
          callback.onError(cmsException);
        }
      } catch (Exception e) {
        e.printStackTrace();
        if (callback != null) {
          callback.onError(e);
        }
      }
    }
  }

  @Override
  public void onFailure(Call<JsonResponse> call, Throwable t) {
    if (callback != null) {
      callback.onError(t);
    }
  }
}
