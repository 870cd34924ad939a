/*
 * Gson type token holding List<DirectorsDataModel> at runtime, so a JSON array deserializes into
 * it.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.activity.DirectorsDataModel;

import java.util.List;

class DirectorsListType extends com.google.gson.reflect.TypeToken<List<DirectorsDataModel>> {
    public DirectorsListType() {}
}
