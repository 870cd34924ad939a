/*
 * Gson TypeToken subclass that preserves List<WhomCollectionDataModel> at runtime so JSON arrays
 * can be deserialized into it.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.WhomCollectionDataModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class WhomCollectionTypeToken extends TypeToken<List<WhomCollectionDataModel>> {
    public WhomCollectionTypeToken() {

    }
}
