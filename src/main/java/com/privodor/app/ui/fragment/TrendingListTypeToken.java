package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.ArrayList;

/**
 * Captures ArrayList<TrendingContentData>; its b field is passed to ResponseParser.parseList.
 */
class TrendingListTypeToken extends reflect.TypeTokenBase<ArrayList<TrendingContentData>> {
}
