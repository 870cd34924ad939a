package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.subscription.OrderHistoryDataModel;

import an.a_2;

import java.util.List;

/**
 * Its b field is passed to ResponseParser.fromJsonPath as the target type for the data.results
 * order list.
 */
class OrderHistoryListType extends a_2<List<OrderHistoryDataModel>> {
    public OrderHistoryListType() {}
}
