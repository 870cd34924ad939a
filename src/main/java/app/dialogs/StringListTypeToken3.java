package app.dialogs;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Captures List<String> as a generic type so the selected uuids serialise as a string array.
 */
class StringListTypeToken3 extends TypeTokenBase<List<String>> {
    public StringListTypeToken3() {
    }
}
