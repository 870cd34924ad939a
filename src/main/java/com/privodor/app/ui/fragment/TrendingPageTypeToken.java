package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

// trending page type token
class TrendingPageTypeToken extends TypeToken<List<TrendingContentData>>{}
