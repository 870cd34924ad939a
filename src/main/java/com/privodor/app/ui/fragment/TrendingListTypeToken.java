package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.ArrayList;

/**
 * Captures ArrayList<TrendingContentData>; its getType() is passed to ResponseParser.parseList.
 */
class TrendingListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<TrendingContentData>> {
}
