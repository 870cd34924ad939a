/*
 * Gson type token that keeps the full generic type List<BundleSubscriptionData>, which erasure
 * drops from a plain class literal.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.subscription.BundleSubscriptionData;

import java.util.List;

class BundleSubscriptionListTypeToken extends com.google.gson.reflect.TypeToken<List<BundleSubscriptionData>> {
    public BundleSubscriptionListTypeToken() {
    }
}
