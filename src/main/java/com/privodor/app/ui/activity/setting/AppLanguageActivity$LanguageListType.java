/*
 * Captures List<LanguageDataModel> as a Gson TypeToken so the language list keeps its element type
 * when parsed.
 */
package com.privodor.app.ui.activity.setting;

import com.privodor.app.data.model.home.lang.LanguageDataModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class AppLanguageActivity$LanguageListType extends TypeToken<List<LanguageDataModel>> {
    public AppLanguageActivity$LanguageListType() {}
}
