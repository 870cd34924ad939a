package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.watchlist.PendingRequestModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Carries List<PendingRequestModel> through getType() for parsing paged pending suggestion results.
 */
class PendingRequestsPageTypeToken extends TypeToken<List<PendingRequestModel>> {
    public PendingRequestsPageTypeToken() {}
}
