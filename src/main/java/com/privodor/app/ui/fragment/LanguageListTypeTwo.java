package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.lang.LanguageDataModel;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Type token for List<LanguageDataModel>, parsing the standalone languages response.
 */
class LanguageListTypeTwo extends TypeTokenBase<List<LanguageDataModel>> {
    public LanguageListTypeTwo() {
    }
}
