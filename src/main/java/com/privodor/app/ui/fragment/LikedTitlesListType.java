package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Carries List<TrendingContentData> so the titles a profile liked parse with their element type.
 */
class LikedTitlesListType extends TypeToken<List<TrendingContentData>> {
}
