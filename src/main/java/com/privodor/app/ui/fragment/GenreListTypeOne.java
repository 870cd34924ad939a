package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.genres.GenresDataModel;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Type token for List<GenresDataModel>, parsing genres from filter options.
 */
class GenreListTypeOne extends TypeTokenBase<List<GenresDataModel>> {
    public GenreListTypeOne() {
    }
}
