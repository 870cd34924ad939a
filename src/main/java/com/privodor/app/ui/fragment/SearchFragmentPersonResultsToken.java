package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.search.PersonModel;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Its type field gives the parser the full List<PersonModel> type.
 */
class SearchFragmentPersonResultsToken extends TypeTokenBase<List<PersonModel>> {
    public SearchFragmentPersonResultsToken() {
    }
}
