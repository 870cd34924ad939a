package handlers;

import android.text.Spannable;
import android.text.Spanned;

import app.listeners3.SpanTokenizer;
import app.listeners3.SuggestionSpans;

/**
 * Hashtag queries: a '#' typed at the start or after a space starts one; the query runs from the
 * '#' to the cursor and ends at the next space (or when the cursor leaves it).
 */
public final class SpaceTokenizer implements SpanTokenizer {
    public static final char TRIGGER = '#';

    @Override
    public boolean shouldShow(Spannable text, int cursor) {
        if (cursor <= 0 || cursor > text.length() || text.charAt(cursor - 1) != TRIGGER) {
            return false;
        }
        if (cursor > 1 && !Character.isWhitespace(text.charAt(cursor - 2))) {
            return false;
        }
        apply(text);
        text.setSpan(new SuggestionSpans.Span(), cursor - 1, cursor, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return true;
    }

    @Override
    public boolean shouldDismiss(Spannable text, int cursor) {
        SuggestionSpans.Span[] spans = text.getSpans(0, text.length(), SuggestionSpans.Span.class);
        if (spans.length == 0) {
            return true;
        }
        int start = text.getSpanStart(spans[0]);
        int end = text.getSpanEnd(spans[0]);
        if (start < 0 || cursor <= start || cursor > end || text.charAt(start) != TRIGGER) {
            return true;
        }
        for (int i = start + 1; i < end; i++) {
            if (Character.isWhitespace(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** The text after the '#' up to the end of the query mark; "" when there is none. */
    @Override
    public CharSequence getQuery(Spannable text) {
        SuggestionSpans.Span[] spans = text.getSpans(0, text.length(), SuggestionSpans.Span.class);
        if (spans.length == 0) {
            return "";
        }
        int start = text.getSpanStart(spans[0]);
        int end = text.getSpanEnd(spans[0]);
        return start < 0 || start + 1 > end ? "" : text.subSequence(start + 1, end);
    }

    @Override
    public void apply(Spannable text) {
        for (SuggestionSpans.Span span : text.getSpans(0, text.length(), SuggestionSpans.Span.class)) {
            text.removeSpan(span);
        }
    }
}
