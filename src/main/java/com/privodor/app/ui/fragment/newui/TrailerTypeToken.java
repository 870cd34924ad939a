/*
 * Gson TypeToken subclass that keeps the List<TrailerDataModel> type available at runtime.
 */
package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.home.trailler.TrailerDataModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class TrailerTypeToken extends TypeToken<List<TrailerDataModel>> {
    public TrailerTypeToken() {}
}
