package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.subscription.BundleSubscriptionData;

import java.util.List;

/**
 * Same element type, used for preset list results instead.
 */
class PresetListTypeToken extends TypeTokenBase<List<BundleSubscriptionData>> {
}
