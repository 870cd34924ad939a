/*
 * Captures List<GenresDataModel> as a Gson TypeToken, giving JSON parsing the full generic list
 * type.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.genres.GenresDataModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class GenresFilterTypeToken extends TypeToken<List<GenresDataModel>> {
    public GenresFilterTypeToken() {

    }
}
