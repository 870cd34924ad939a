/*
 * Host that stores lifecycle callbacks under string keys, starts activities for a result and
 * exposes its Activity.
 */
package app.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleFragment {
    <T extends LifecycleCallback> T getCallbackOrNull(String s, Class<T> clazz);

    void startActivityForResult(Intent intent, int i);

    void addCallback(String s, LifecycleCallback lifecycleCallback);

    Activity getActivity();
}
