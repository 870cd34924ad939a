/*
 * Type token for List<BundleSubscriptionData>; onFeaturedDealsResponse parses the banner results
 * array with its getType().
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.subscription.BundleSubscriptionData;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class BundleSubscriptionResultType extends TypeToken<List<BundleSubscriptionData>> {
    public BundleSubscriptionResultType() {
    }
}
