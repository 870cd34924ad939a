/*
 * Gson type token for List<LanguageDataModel>, supplied with the languages reply in
 * onLanguagesLoaded.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.home.lang.LanguageDataModel;

import java.util.List;

class LanguagesTypeToken extends TypeToken<List<LanguageDataModel>> {
    public LanguagesTypeToken() {
    }
}
