package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.subscription.BundleSubscriptionData;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Keeps List<BundleSubscriptionData> at runtime for parsing the wishlist "data" array.
 */
class WishlistBundleListToken extends TypeTokenBase<List<BundleSubscriptionData>> {
    public WishlistBundleListToken() {}
}
