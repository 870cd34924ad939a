package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.discover.DiscoverReelsModel;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Keeps List<DiscoverReelsModel> at runtime for JSON parsing.
 */
class DiscoverReelsTypeToken extends TypeTokenBase<List<DiscoverReelsModel>> {
    public DiscoverReelsTypeToken() {}
}
