package app.api;

import android.util.Log;

import app.network.ResponseCallback;
import app.error.ApiException;

import org.json.JSONObject;

/**
 * Routes a response to the callback. A null callback silently drops every outcome.
 */
public final class ErrorLoggingCallbackA implements jv.d_2<um.q_2> {

    public final ResponseCallback callback;

    public ErrorLoggingCallbackA(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void e(jv.b_2<um.q_2> call, Throwable t) {
        if (callback != null) {
            callback.onError(t);
        }
    }

    @Override
    public final void a(jv.b_2<um.q_2> call, jv.y_2<um.q_2> res) {
        // Success passes the body to onSuccess. Any other response needs a JSON error body.
        if (res.b()) {
            if (callback != null) {
                callback.onSuccess(res.b);
            }
        } else {
            try {
                JSONObject jObjError = new JSONObject(res.c.string());
                // The status code and re-serialized body travel with the exception.
                ApiException e = new ApiException();
                int code = res.a();
                e.errorCode = code;
                e.errorBody = jObjError.toString();

                Log.e("Error", jObjError.toString());

                if (callback != null) {
                    callback.onError(e);
                }

            } catch (Exception ex) {
                // A missing or non-JSON error body sends the parse exception to onError instead.
                ex.printStackTrace();
                if (callback != null) {
                    callback.onError(ex);
                }
            }
        }
    }

}
