/*
 * Gson type token that keeps the full generic type List<TrailerDataModel> for parsing.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trailler.TrailerDataModel;

import java.util.List;

class TrailerListTypeToken extends com.google.gson.reflect.TypeToken<List<TrailerDataModel>> {
    public TrailerListTypeToken() {
    }
}
