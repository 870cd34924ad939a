/*
 * Gson type token that keeps List<DecadeDataModel> at runtime for deserializing JSON arrays.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.DecadeDataModel;

import java.util.List;

class DecadeListType extends com.google.gson.reflect.TypeToken<List<DecadeDataModel>> {
    public DecadeListType() {}
}
