package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.subscription.BundleSubscriptionData;

import java.util.List;

/**
 * Type token for custom bundle result lists, read in onCustomBundlesLoaded.
 */
class BundleListTypeToken extends TypeTokenBase<List<BundleSubscriptionData>> {
}
