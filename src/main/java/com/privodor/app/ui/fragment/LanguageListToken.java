/*
 * Gson type token for a List of LanguageDataModel, so the languages array keeps its element type.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.lang.LanguageDataModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class LanguageListToken extends TypeToken<List<LanguageDataModel>> {
    public LanguageListToken() {
    }
}
