/*
 * Gson type token capturing List<TrendingContentData>, used to parse paged title results.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

class TrendingPageTypeToken extends com.google.gson.reflect.TypeToken<List<TrendingContentData>> {
    TrendingPageTypeToken() {
    }
}
