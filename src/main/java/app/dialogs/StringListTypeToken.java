/*
 * Gson type token that captures List<String> for reading a JSON string array.
 */
package app.dialogs;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {
    public StringListTypeToken() {}
}
