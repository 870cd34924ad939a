package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

/**
 * Its b field supplies the List<TrendingContentData> type used to parse liked-media results.
 */
class MediaListToken extends reflect.TypeTokenBase<List<TrendingContentData>> {
    public MediaListToken() {}
}
