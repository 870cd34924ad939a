/*
 * Gson type token that keeps the full generic type List<DiscoverReelsModel> for reflective
 * parsing.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.discover.DiscoverReelsModel;

import java.util.List;

class DiscoverReelsListTypeToken extends com.google.gson.reflect.TypeToken<List<DiscoverReelsModel>> {
    public DiscoverReelsListTypeToken() {
    }
}
