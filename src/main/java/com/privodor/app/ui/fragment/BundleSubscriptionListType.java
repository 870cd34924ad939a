package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.subscription.BundleSubscriptionData;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Runtime type for parsing bundle items in onBundleItemsResponse.
 */
public class BundleSubscriptionListType extends TypeTokenBase<List<BundleSubscriptionData>> {
    public BundleSubscriptionListType() {
    }
}
