package core;

import app.listeners3.SuggestionValidator;

/**
 * The hashtag field's pick callback on the clip upload screen: while it is set, picking a
 * suggested hashtag replaces the typed query with it.
 */
public final class AllActivityBinding<T> implements SuggestionValidator<T> {
}
