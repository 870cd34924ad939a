package app.listeners3;

/** Marks set on an autocomplete field's text. */
public final class SuggestionSpans {
    private SuggestionSpans() {
    }

    /** Covers the query being typed, from its trigger character to the cursor. */
    public static final class Span {
    }
}
