/*
 * Gson type token for List<LanguageDataModel>, used when parsing data.languages responses.
 */
package com.privodor.app.ui.activity.setting;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.home.lang.LanguageDataModel;

import java.util.List;

class LanguageListType extends TypeToken<List<LanguageDataModel>> {

}
