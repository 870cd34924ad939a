package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.home.lang.LanguageDataModel;

import java.util.List;

/**
 * Type token for parsing the language list in onLanguagesLoaded.
 */
class LanguagesTypeToken extends TypeTokenBase<List<LanguageDataModel>> {
    public LanguagesTypeToken() {
    }
}
