package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.lang.LanguageDataModel;

import java.util.List;

/**
 * Subclassing keeps List<LanguageDataModel> as a generic superclass argument readable at runtime.
 */
class LanguageListType extends reflect.TypeTokenBase<List<LanguageDataModel>> {
    public LanguageListType() {}
}
