/*
 * Supplies the runtime list type onItemsLoaded uses to parse coupon results into
 * MySubscriptionsData.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.subscription.MySubscriptionsData;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SubscriptionsListTypeToken extends TypeToken<List<MySubscriptionsData>> {
}
