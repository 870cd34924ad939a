/*
 * Gson type token for ArrayList<OttNewsDataModel>; getType() returns the full generic type for
 * JSON parsing.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.feed.ottnews.OttNewsDataModel;

import java.util.ArrayList;

class OttNewsListType2 extends com.google.gson.reflect.TypeToken<ArrayList<OttNewsDataModel>> {
    public OttNewsListType2() {}
}
