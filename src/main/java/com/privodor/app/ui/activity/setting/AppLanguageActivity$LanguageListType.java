package com.privodor.app.ui.activity.setting;

import com.privodor.app.data.model.home.lang.LanguageDataModel;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Keeps List<LanguageDataModel> as a runtime Type so parsing knows the element class.
 */
class AppLanguageActivity$LanguageListType extends TypeTokenBase<List<LanguageDataModel>> {
    public AppLanguageActivity$LanguageListType() {}
}
