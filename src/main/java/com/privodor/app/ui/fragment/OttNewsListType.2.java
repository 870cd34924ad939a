package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.feed.ottnews.OttNewsDataModel;

import reflect.TypeTokenBase;

import java.util.ArrayList;

/**
 * Its b field is the target type when onNewsLoaded parses the data.results news list.
 */
class OttNewsListType extends TypeTokenBase<ArrayList<OttNewsDataModel>> {
    public OttNewsListType() {}
}
