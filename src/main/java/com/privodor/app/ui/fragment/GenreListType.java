/*
 * Gson type token that keeps List<GenresDataModel> at runtime, for parsing the genre chips.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.home.genres.GenresDataModel;

import java.util.List;

class GenreListType extends TypeToken<List<GenresDataModel>> {
}
