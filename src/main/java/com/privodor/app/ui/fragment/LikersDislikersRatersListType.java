package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.likersdislikersraters.LikersDislikersRatersDataModel;

import java.util.List;

/**
 * FollowersFragment reads getType() as the element type when parsing "results".
 */
class LikersDislikersRatersListType extends com.google.gson.reflect.TypeToken<List<LikersDislikersRatersDataModel>> {
    public LikersDislikersRatersListType() {}
}
