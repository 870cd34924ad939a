/*
 * Gson type token for List<MySubscriptionsData>, used when parsing subscription result pages.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.subscription.MySubscriptionsData;

import java.util.List;

class SubscriptionListType extends TypeToken<List<MySubscriptionsData>> {
}
