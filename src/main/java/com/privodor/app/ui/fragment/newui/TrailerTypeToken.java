package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.home.trailler.TrailerDataModel;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Keeps List<TrailerDataModel> at runtime for JSON parsing.
 */
class TrailerTypeToken extends TypeTokenBase<List<TrailerDataModel>> {
    public TrailerTypeToken() {}
}
