/*
 * Captures List<CastDataModel> as a Gson TypeToken so that JSON can be deserialized into that
 * generic list type.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.moviedetail.mediapage.CastDataModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CastListTypeToken extends TypeToken<List<CastDataModel>> {
    public CastListTypeToken() {

    }
}
