package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.watchlist.PendingRequestModel;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Its .type gives the element type for parsing the join requests results list.
 */
class PendingRequestListType extends TypeTokenBase<List<PendingRequestModel>> {
}
