package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.subscription.OrderDetailData;

import reflect.TypeTokenBase;

/**
 * Its b field is the target type when the detail sheet parses the response's data object.
 */
class OrderDetailType extends TypeTokenBase<OrderDetailData> {
    public OrderDetailType() {}
}
