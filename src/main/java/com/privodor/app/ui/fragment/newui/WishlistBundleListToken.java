/*
 * Gson TypeToken for List<BundleSubscriptionData>, used to parse the wishlist "data" field.
 */
package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.subscription.BundleSubscriptionData;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class WishlistBundleListToken extends TypeToken<List<BundleSubscriptionData>> {
    public WishlistBundleListToken() {}
}
