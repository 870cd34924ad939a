package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.subscription.BundleSubscriptionData;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Runtime type for parsing combo plan results in onComboPlansResponse.
 */
class BundleSubscriptionPageType extends TypeTokenBase<List<BundleSubscriptionData>> {
    public BundleSubscriptionPageType() {
    }
}
