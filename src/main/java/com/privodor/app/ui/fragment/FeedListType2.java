package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.feed.ottnews.OttNewsDataModel;

import java.util.List;

/**
 * The feed's frenzi news as the parser reads them: subclassing keeps List<OttNewsDataModel> readable at runtime.
 */
class FeedListType2 extends com.google.gson.reflect.TypeToken<List<OttNewsDataModel>> {
    public FeedListType2() {}
}
