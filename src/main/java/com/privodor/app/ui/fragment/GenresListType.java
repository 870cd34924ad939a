/*
 * Gson type token that keeps List<GenresDataModel> at runtime for deserializing JSON arrays.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.genres.GenresDataModel;

import java.util.List;

class GenresListType extends com.google.gson.reflect.TypeToken<List<GenresDataModel>> {
    public GenresListType() {}
}
