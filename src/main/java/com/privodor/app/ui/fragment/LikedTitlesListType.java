package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Carries List<TrendingContentData> so the titles a profile liked parse with their element type.
 */
class LikedTitlesListType extends TypeTokenBase<List<TrendingContentData>> {
}
