package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.moviedetail.mediapage.CastDataModel;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Type holder for a List of CastDataModel.
 */
class CastListTypeToken extends TypeTokenBase<List<CastDataModel>> {
    public CastListTypeToken() {

    }
}
