/*
 * Gson type token for List<LanguageDataModel>; the subclass keeps the element type that erasure
 * would drop.
 */
package app.dialogs;

import com.privodor.app.data.model.home.lang.LanguageDataModel;

import java.util.List;

class LanguageListTypeToken extends com.google.gson.reflect.TypeToken<List<LanguageDataModel>> {

    public LanguageListTypeToken() {}

}
