package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.subscription.OrderDetailData;

import com.google.gson.reflect.TypeToken;

/**
 * Its getType() is the target type when the detail sheet parses the response's data object.
 */
class OrderDetailType extends TypeToken<OrderDetailData> {
    public OrderDetailType() {}
}
