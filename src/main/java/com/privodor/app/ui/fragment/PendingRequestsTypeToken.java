package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.watchlist.PendingRequestModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Carries List<PendingRequestModel> through getType() so the parser keeps the element type.
 */
class PendingRequestsTypeToken extends TypeToken<List<PendingRequestModel>> {
    public PendingRequestsTypeToken() {}
}
