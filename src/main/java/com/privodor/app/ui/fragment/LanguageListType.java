/*
 * Gson type token that keeps List<LanguageDataModel> at runtime, for parsing the language chips.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.home.lang.LanguageDataModel;

import java.util.List;

class LanguageListType extends TypeToken<List<LanguageDataModel>> {
}
