package android.support.v4.media;

import app.model.JsonResponse;

import java.lang.reflect.Type;

/** Reads response[key] with the caller's JSON mapper. */
public final class b_2 {
    private b_2() {
    }

    public static Object b(JsonResponse response, String key, Object parser, Type type) {
        return com.stripe.android.a_2.b(response, key, parser, type);
    }
}
