/*
 * Gson type token for a list of LanguageDataModel, used when the languages lookup response
 * arrives.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.lang.LanguageDataModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SearchFragmentLanguagesToken extends TypeToken<List<LanguageDataModel>> {
    public SearchFragmentLanguagesToken() {
    }
}
