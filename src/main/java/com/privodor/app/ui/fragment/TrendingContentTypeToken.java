/*
 * Gson TypeToken subclass whose getType yields List<TrendingContentData>, keeping the element type
 * through erasure for parsing.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class TrendingContentTypeToken extends TypeToken<List<TrendingContentData>> {
    public TrendingContentTypeToken() {

    }
}
