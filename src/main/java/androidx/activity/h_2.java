/*
 * Delivers a pending result for a request code to its registered callback in an
 * ActivityResultRegistry subclass, or keeps the value when no callback is available.
 */
package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;

import contract.ResultContract;

public final class h_2 implements Runnable {
    public final ComponentActivity$b q;
    public final int c;
    public final ResultContract.ImmediateResult d;

    public h_2(ComponentActivity$b registry, int requestCode, ResultContract.ImmediateResult result) {
        this.q = registry;
        this.c = requestCode;
        this.d = result;
    }

    @Override
    public final void run() {
        // In the registry, b maps request codes to keys and f maps keys to callback entries.
        ActivityResultRegistry activityResultRegistry = this.q;
        int requestCode = this.c;
        Object value = this.d.value;
        String key = (String) activityResultRegistry.b.get(requestCode);
        // A request code with no key in b drops the value without any other effect.
        if (key != null) {
            ActivityResultRegistry.c_2 callbackEntry = (ActivityResultRegistry.c_2) activityResultRegistry.f.get(key);
            if (callbackEntry != null) {
                androidx.activity.result.a_2 callback = callbackEntry.a;
                if (callback != null) {
                    // The callback gets the value only if the key was still in e; removing it here
                    // limits delivery to once per entry in e.
                    if (activityResultRegistry.e.remove(key)) {
                        callback.d(value);
                    }
                    // When a callback exists, run returns here even if the key was not in e, so
                    // the value is neither delivered nor kept.
                    return;
                }
            }
            // No callback yet: keep the result until one is registered
            activityResultRegistry.h.remove(key);
            activityResultRegistry.g.put(key, value);
        }
    }
}
