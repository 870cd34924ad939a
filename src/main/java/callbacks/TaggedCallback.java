package callbacks;

import android.util.Log;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Waits on a request whose result nobody reads: a failure is logged under the tag.
 */
public final class TaggedCallback implements FutureCallback<Object> {
    public final String tag;

    public TaggedCallback(String tag) {
        this.tag = tag;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
        Log.w(this.tag, "Request failed", t);
    }
}
