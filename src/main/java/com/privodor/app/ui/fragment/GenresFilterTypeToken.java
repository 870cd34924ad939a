package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.genres.GenresDataModel;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Type holder for a List of GenresDataModel.
 */
class GenresFilterTypeToken extends TypeTokenBase<List<GenresDataModel>> {
    public GenresFilterTypeToken() {

    }
}
