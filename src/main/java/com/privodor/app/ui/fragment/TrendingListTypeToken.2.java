package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.util.List;

// trending list type token
class TrendingListTypeToken extends TypeToken<List<TrendingContentData>> {}
