package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.genres.GenresDataModel;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Its type field gives the parser the full List<GenresDataModel> type.
 */
class SearchFragmentFilterGenresToken extends TypeTokenBase<List<GenresDataModel>> {
    public SearchFragmentFilterGenresToken() {
    }
}
