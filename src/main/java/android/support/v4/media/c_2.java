package android.support.v4.media;

/** Starts a builder from five parts. */
public final class c_2 {
    private c_2() {
    }

    public static StringBuilder e(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
