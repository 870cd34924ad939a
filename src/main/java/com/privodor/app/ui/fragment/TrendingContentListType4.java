/*
 * Gson type token for List<TrendingContentData>, keeping the element type available at runtime for
 * deserialization.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

class TrendingContentListType4 extends com.google.gson.reflect.TypeToken<List<TrendingContentData>> {
    public TrendingContentListType4() {}
}
