package android.support.v4.media;

/** Starts a builder from five parts; reads response[key] with the caller's JSON mapper; names a camera state. */
public final class c_2 {
    private c_2() {
    }

    public static StringBuilder e(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static Object d(app.model.JsonResponse response, String key, Object parser, java.lang.reflect.Type type) {
        return com.stripe.android.a_2.b(response, key, parser, type);
    }

    /** The name of a camera state kept as an int, ordinal + 1 (app.dispatch.i0_2.y). */
    public static String i(int state) {
        switch (state) {
            case 1: return "INITIALIZED";
            case 2: return "PENDING_OPEN";
            case 3: return "OPENING";
            case 4: return "OPENED";
            case 5: return "CONFIGURED";
            case 6: return "CLOSING";
            case 7: return "REOPENING";
            case 8: return "RELEASING";
            case 9: return "RELEASED";
            default: return "null";
        }
    }
}
