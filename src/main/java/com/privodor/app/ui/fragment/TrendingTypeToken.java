package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

/**
 * Type token for parsing filmography results in onFilmographyLoaded.
 */
class TrendingTypeToken extends TypeTokenBase<List<TrendingContentData>> {
    public TrendingTypeToken() {
    }

}
