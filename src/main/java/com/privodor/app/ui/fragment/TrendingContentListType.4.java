package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Its .type is passed to ResponseParser.parseList to parse the unwatched results as
 * TrendingContentData.
 */
class TrendingContentListType extends TypeTokenBase<List<TrendingContentData>> {
}
