package com.privodor.app.ui.activity.common;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

/**
 * Subclassing keeps List<TrendingContentData> as the generic superclass type, which would
 * otherwise be erased. onSearchResults reads it through .type.
 */
class TrendingListTypeToken extends reflect.TypeTokenBase<List<TrendingContentData>> {
}
