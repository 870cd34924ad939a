package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.subscription.BundleSubscriptionData;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Carries the generic List<BundleSubscriptionData> type for parsing deal results.
 */
class BundleSubscriptionListToken extends TypeTokenBase<List<BundleSubscriptionData>> {
    public BundleSubscriptionListToken() {
    }
}
