package com.privodor.app.ui.fragment;

import an.a_2;

import com.privodor.app.data.model.subscription.BundleSubscriptionData;

import java.util.List;

/**
 * Same element type, used for preset list results instead.
 */
class PresetListTypeToken extends a_2<List<BundleSubscriptionData>> {
}
