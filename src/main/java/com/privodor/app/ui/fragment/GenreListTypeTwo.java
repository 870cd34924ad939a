/*
 * Gson TypeToken for List<GenresDataModel>, used when the genre list response is parsed.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.genres.GenresDataModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class GenreListTypeTwo extends TypeToken<List<GenresDataModel>> {
    public GenreListTypeTwo() {
    }
}
