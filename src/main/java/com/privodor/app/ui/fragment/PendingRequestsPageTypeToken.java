package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.watchlist.PendingRequestModel;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Carries List<PendingRequestModel> through .type for parsing paged pending suggestion results.
 */
class PendingRequestsPageTypeToken extends TypeTokenBase<List<PendingRequestModel>> {
    public PendingRequestsPageTypeToken() {}
}
