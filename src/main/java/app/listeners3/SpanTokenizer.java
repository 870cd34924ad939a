package app.listeners3;

import android.text.Spannable;

/**
 * Decides, from the text and the cursor, when the suggestion popup of an autocomplete field opens
 * and closes, and which part of the text is the query.
 */
public interface SpanTokenizer {
    /** Whether typing up to cursor starts a query (the popup opens). */
    boolean shouldShow(Spannable text, int cursor);

    /** Whether the query ended with the cursor at cursor (the popup closes). */
    boolean shouldDismiss(Spannable text, int cursor);

    /** The query being typed. */
    CharSequence getQuery(Spannable text);

    /** Called when the popup closes: forgets the query's marks in text. */
    void apply(Spannable text);
}
