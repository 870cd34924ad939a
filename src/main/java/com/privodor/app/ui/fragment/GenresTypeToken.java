/*
 * Gson type token for List<GenresDataModel>, supplied with the genres reply in onGenresLoaded.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.home.genres.GenresDataModel;

import java.util.List;

class GenresTypeToken extends TypeToken<List<GenresDataModel>> {
    public GenresTypeToken() {
    }
}
