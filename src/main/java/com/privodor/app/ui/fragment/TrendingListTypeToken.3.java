/*
 * Gson TypeToken subclass that captures ArrayList<TrendingContentData> as a runtime Type, which
 * onSuggestionsResponse uses to parse suggestion pages.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class TrendingListTypeToken extends TypeToken<ArrayList<TrendingContentData>> {
    public TrendingListTypeToken() {
    }
}
