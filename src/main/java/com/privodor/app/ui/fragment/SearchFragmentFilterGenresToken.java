/*
 * Gson type token for a list of GenresDataModel, used to parse genres from combined filter
 * responses.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.genres.GenresDataModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SearchFragmentFilterGenresToken extends TypeToken<List<GenresDataModel>> {
    public SearchFragmentFilterGenresToken() {
    }
}
