/*
 * Subclasses Gson's TypeToken so the generic type List of BundleSubscriptionData stays readable at
 * runtime for JSON list parsing.
 */
package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.subscription.BundleSubscriptionData;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class BundleSubscriptionListToken extends TypeToken<List<BundleSubscriptionData>> {
    public BundleSubscriptionListToken() {
    }
}
