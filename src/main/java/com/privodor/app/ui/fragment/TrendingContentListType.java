/*
 * Public Gson TypeToken subclass capturing List<TrendingContentData>, so filmography results parse
 * into typed tile entries.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class TrendingContentListType extends TypeToken<List<TrendingContentData>> {
    public TrendingContentListType() {
    }
}
