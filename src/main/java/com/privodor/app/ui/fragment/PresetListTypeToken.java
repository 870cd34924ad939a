/*
 * Subclassing Gson's TypeToken keeps List<BundleSubscriptionData> available at runtime for parsing
 * preset lists.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.subscription.BundleSubscriptionData;

import java.util.List;

class PresetListTypeToken extends TypeToken<List<BundleSubscriptionData>> {
}
