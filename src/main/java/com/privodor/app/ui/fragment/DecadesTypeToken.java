/*
 * Gson type token for List<DecadeDataModel>, keeping the element type that erasure would drop.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.DecadeDataModel;

import java.util.List;

class DecadesTypeToken extends TypeToken<List<DecadeDataModel>> {
    public DecadesTypeToken() {
    }
}
