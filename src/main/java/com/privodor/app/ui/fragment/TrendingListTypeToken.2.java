package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

// trending list type token
class TrendingListTypeToken extends TypeTokenBase<List<TrendingContentData>> {}
