package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.home.genres.GenresDataModel;

import java.util.List;

/**
 * Type token for parsing the genre list in onGenresLoaded.
 */
class GenresTypeToken extends TypeTokenBase<List<GenresDataModel>> {
    public GenresTypeToken() {
    }
}
