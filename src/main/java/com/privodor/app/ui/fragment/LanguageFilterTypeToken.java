package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.lang.LanguageDataModel;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Type holder for a List of LanguageDataModel.
 */
class LanguageFilterTypeToken extends TypeTokenBase<List<LanguageDataModel>> {
    public LanguageFilterTypeToken() {

    }
}
