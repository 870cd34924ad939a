/*
 * Gson type token for List<GenresDataModel>, parsing genres in onLanguagesAndGenresLoaded.
 */
package com.privodor.app.ui.fragment.newui;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.home.genres.GenresDataModel;

import java.util.List;

class GenreListToken extends TypeToken<List<GenresDataModel>> {
}
