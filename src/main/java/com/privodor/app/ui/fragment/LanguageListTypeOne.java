package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.lang.LanguageDataModel;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Type token for List<LanguageDataModel>, parsing languages from filter options.
 */
class LanguageListTypeOne extends TypeTokenBase<List<LanguageDataModel>> {
    public LanguageListTypeOne() {
    }
}
