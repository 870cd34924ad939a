package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.feed.ottnews.OttNewsDataModel;

import an.a_2;

import java.util.ArrayList;

/**
 * Its b field is the target type when onNewsLoaded parses the data.results news list.
 */
class OttNewsListType extends a_2<ArrayList<OttNewsDataModel>> {
    public OttNewsListType() {}
}
