package com.privodor.app.ui.fragment.newui;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

/**
 * Type token so the parser can build the List of TrendingContentData of a "see all" page.
 */
class MoreInnerTypeToken extends TypeToken<List<TrendingContentData>> {
}
