package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.subscription.BundleSubscriptionData;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Keeps List<BundleSubscriptionData> at runtime, which type erasure would otherwise drop.
 */
class BundleSubscriptionTypeToken extends TypeTokenBase<List<BundleSubscriptionData>> {
    public BundleSubscriptionTypeToken() {}
}
