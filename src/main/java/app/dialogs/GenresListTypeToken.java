/*
 * Gson type token that captures List<GenresDataModel>, so a JSON array can be read into that
 * generic type.
 */
package app.dialogs;

import com.privodor.app.data.model.home.genres.GenresDataModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class GenresListTypeToken extends TypeToken<List<GenresDataModel>> {
    public GenresListTypeToken() {}
}
