package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.subscription.OrderHistoryDataModel;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Its b field is passed to ResponseParser.fromJsonPath as the target type for the data.results
 * order list.
 */
class OrderHistoryListType extends TypeTokenBase<List<OrderHistoryDataModel>> {
    public OrderHistoryListType() {}
}
