package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.watchlist.PendingRequestModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Carries List<PendingRequestModel> through getType() for parsing join requests on own watchlists.
 */
class PendingJoinRequestsTypeToken extends TypeToken<List<PendingRequestModel>> {
    public PendingJoinRequestsTypeToken() {}
}
