package com.privodor.app.ui.activity.common;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

/**
 * Subclassing keeps List<TrendingContentData> as the generic superclass type, which would
 * otherwise be erased. onSearchPageLoaded reads it through getType().
 */
class TrendingResultsTypeToken extends com.google.gson.reflect.TypeToken<List<TrendingContentData>> {
}
