/*
 * Gson type token for List<String>, used to serialize the selected language UUIDs.
 */
package app.dialogs;

import java.util.List;

class StringListTypeToken2 extends com.google.gson.reflect.TypeToken<List<String>> {

    public StringListTypeToken2() {}

}
