/*
 * Captures List<String> as a full generic type for Gson, used when serializing the selected
 * platform uuids.
 */
package app.dialogs;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class StringListTypeToken3 extends TypeToken<List<String>> {
    public StringListTypeToken3() {
    }
}
