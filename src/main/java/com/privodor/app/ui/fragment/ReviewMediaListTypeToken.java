/*
 * A Gson TypeToken that captures the generic type List<TrendingContentData> so JSON arrays can be
 * parsed into it.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

class ReviewMediaListTypeToken extends com.google.gson.reflect.TypeToken<List<TrendingContentData>> {
    public ReviewMediaListTypeToken() {
    }
}
