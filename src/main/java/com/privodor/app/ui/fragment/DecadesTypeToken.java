package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.DecadeDataModel;

import java.util.List;

/**
 * Type token for parsing the decade list in onDecadesLoaded.
 */
class DecadesTypeToken extends TypeTokenBase<List<DecadeDataModel>> {
    public DecadesTypeToken() {
    }
}
