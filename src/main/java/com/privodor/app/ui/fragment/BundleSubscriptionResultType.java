package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.subscription.BundleSubscriptionData;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Runtime type for parsing featured banner results in onFeaturedDealsResponse.
 */
class BundleSubscriptionResultType extends TypeTokenBase<List<BundleSubscriptionData>> {
    public BundleSubscriptionResultType() {
    }
}
