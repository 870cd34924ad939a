package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Type token for List<TrendingContentData>, parsing filmography page results.
 */
public class TrendingContentListType extends TypeTokenBase<List<TrendingContentData>> {
    public TrendingContentListType() {
    }
}
