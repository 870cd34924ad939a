package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.subscription.MySubscriptionsData;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Fixes List<MySubscriptionsData> so coupon "results" can be parsed into that model.
 */
class SubscriptionsListTypeToken extends TypeTokenBase<List<MySubscriptionsData>> {
}
