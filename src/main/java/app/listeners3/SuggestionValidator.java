package app.listeners3;

/**
 * Told when a suggestion of type T is picked in an autocomplete field; the field only replaces the
 * query with the pick while one is set.
 */
public interface SuggestionValidator<T> {
}
