/*
 * Gson type token for List<LanguageDataModel>, parsing languages in onLanguagesAndGenresLoaded.
 */
package com.privodor.app.ui.fragment.newui;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.home.lang.LanguageDataModel;

import java.util.List;

class LanguageListToken extends TypeToken<List<LanguageDataModel>> {
}
