/*
 * Gson TypeToken subclass that keeps the full List<BundleSubscriptionData> type available at
 * runtime.
 */
package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.subscription.BundleSubscriptionData;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class BundleSubscriptionTypeToken extends TypeToken<List<BundleSubscriptionData>> {
    public BundleSubscriptionTypeToken() {}
}
