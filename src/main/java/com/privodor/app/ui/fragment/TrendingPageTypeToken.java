package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

// trending page type token
class TrendingPageTypeToken extends TypeTokenBase<List<TrendingContentData>>{}
