package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.watchlist.PendingRequestModel;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Carries List<PendingRequestModel> through .type so the parser keeps the element type.
 */
class PendingRequestsTypeToken extends TypeTokenBase<List<PendingRequestModel>> {
    public PendingRequestsTypeToken() {}
}
