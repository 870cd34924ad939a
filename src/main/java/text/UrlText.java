package text;

/** Ends a paged URL being built: its page number, the page-size parameter and the page size. */
public final class UrlText {
    private UrlText() {
    }

    public static String finishPaging(StringBuilder builder, int page, String sizeParameter, int pageSize) {
        return builder.append(page).append(sizeParameter).append(pageSize).toString();
    }
}
