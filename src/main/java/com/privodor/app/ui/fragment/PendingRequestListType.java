package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.watchlist.PendingRequestModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Its getType() gives the element type for parsing the join requests results list.
 */
class PendingRequestListType extends TypeToken<List<PendingRequestModel>> {
}
