package android.support.v4.media;

/** Starts a builder from five parts; reads response[key] with the caller's JSON mapper. */
public final class c_2 {
    private c_2() {
    }

    public static StringBuilder e(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static Object d(app.model.JsonResponse response, String key, Object parser, java.lang.reflect.Type type) {
        return com.stripe.android.a_2.b(response, key, parser, type);
    }
}
