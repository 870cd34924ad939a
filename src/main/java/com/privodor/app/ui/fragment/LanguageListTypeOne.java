/*
 * Captures List<LanguageDataModel> so filter option languages parse into typed entries via Gson.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.lang.LanguageDataModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class LanguageListTypeOne extends TypeToken<List<LanguageDataModel>> {
    public LanguageListTypeOne() {
    }
}
