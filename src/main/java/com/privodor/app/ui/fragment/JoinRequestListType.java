package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.watchlist.PendingRequestModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Its getType() gives the element type for parsing the pending requests results list.
 */
class JoinRequestListType extends TypeToken<List<PendingRequestModel>> {
}
