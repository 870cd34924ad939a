package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.subscription.OrderHistoryDataModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Its getType() is passed to ResponseParser.fromJsonPath as the target type for the data.results
 * order list.
 */
class OrderHistoryListType extends TypeToken<List<OrderHistoryDataModel>> {
    public OrderHistoryListType() {}
}
