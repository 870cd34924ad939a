/*
 * Gson type token for a List of GenresDataModel, used to parse the genre response.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.genres.GenresDataModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class GenresListToken extends TypeToken<List<GenresDataModel>> {
    public GenresListToken() {
    }
}
