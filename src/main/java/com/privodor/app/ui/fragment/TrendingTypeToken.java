/*
 * Gson type token for List<TrendingContentData>, passed to parseNested for each filmography page's
 * results.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

class TrendingTypeToken extends TypeToken<List<TrendingContentData>> {
    public TrendingTypeToken() {
    }

}
