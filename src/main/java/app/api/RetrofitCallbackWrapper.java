package app.api;

import android.util.Log;

import org.json.JSONObject;

import app.error.ApiException;
import jv.b_2;
import jv.d_2;
import jv.y_2;
import app.network.ResponseCallback;
import um.q_2;

/** Hands a call's body to the callback, or its error body wrapped in an {@link ApiException}. */
public final class RetrofitCallbackWrapper implements d_2<q_2> {

  /**
   * May be null; every path checks it, so the result is then dropped.
   */
  public final ResponseCallback callback;

  public RetrofitCallbackWrapper(ResponseCallback callback) {
    this.callback = callback;
  }

  @Override
  public void a(b_2<q_2> call, y_2<q_2> response) {
    if (response.b()) {
      if (callback != null) {
        callback.onSuccess(response.b);
      }
    } else {
      try {
        // If the error body is not valid JSON, the JSONObject constructor throws, and the catch
        // hands that exception to onError instead of an ApiException.
        JSONObject errorObj = new JSONObject(response.c.string());
        ApiException cmsException = new ApiException();
        cmsException.code = response.a();
        cmsException.message = errorObj.toString();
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
  public void e(b_2<q_2> call, Throwable t) {
    if (callback != null) {
      callback.onError(t);
    }
  }
}
