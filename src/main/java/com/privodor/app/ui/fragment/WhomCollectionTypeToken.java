package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.WhomCollectionDataModel;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Type holder for a List of WhomCollectionDataModel.
 */
class WhomCollectionTypeToken extends TypeTokenBase<List<WhomCollectionDataModel>> {
    public WhomCollectionTypeToken() {

    }
}
