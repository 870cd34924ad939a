/*
 * Captures List<GenresDataModel> for Gson, used for the genres parsed from the filter options
 * response.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.genres.GenresDataModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class GenreListTypeOne extends TypeToken<List<GenresDataModel>> {
    public GenreListTypeOne() {
    }
}
