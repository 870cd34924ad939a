package android.support.v4.media;

/** Joins a URL and one more query parameter. */
public final class g {
    private g() {
    }

    public static String c(String url, String name, Object value) {
        return url + name + value;
    }
}
