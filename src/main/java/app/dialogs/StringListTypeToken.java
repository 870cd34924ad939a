package app.dialogs;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Subclassing records List<String> in the superclass signature, where it stays readable at
 * runtime.
 */
class StringListTypeToken extends TypeTokenBase<List<String>> {
    public StringListTypeToken() {}
}
