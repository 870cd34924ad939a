/*
 * Captures List<LanguageDataModel> in a Gson TypeToken so parsing knows the list's element type.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.lang.LanguageDataModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class LanguageTypeToken extends TypeToken<List<LanguageDataModel>> {
    public LanguageTypeToken() {

    }
}
