package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.watchlist.PendingRequestModel;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Carries List<PendingRequestModel> through .type for parsing join requests on own watchlists.
 */
class PendingJoinRequestsTypeToken extends TypeTokenBase<List<PendingRequestModel>> {
    public PendingJoinRequestsTypeToken() {}
}
