/*
 * Gson type token for List<TrendingContentData>, used by onFreshLoaded to parse results.
 */
package com.privodor.app.ui.fragment.newui;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

class FreshListToken extends TypeToken<List<TrendingContentData>> {
}
