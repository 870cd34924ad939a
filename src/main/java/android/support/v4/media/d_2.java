package android.support.v4.media;

/** Appends four parts of a URL to a builder. */
public final class d_2 {
    private d_2() {
    }

    public static StringBuilder d(StringBuilder builder, Object a, String b, Object c, String d) {
        return builder.append(a).append(b).append(c).append(d);
    }
}
