package com.privodor.app.ui.fragment;

import an.a_2;

import com.privodor.app.data.model.subscription.BundleSubscriptionData;

import java.util.List;

/**
 * Type token for custom bundle result lists, read in onCustomBundlesLoaded.
 */
class BundleListTypeToken extends a_2<List<BundleSubscriptionData>> {
}
