package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.likersdislikersraters.LikersDislikersRatersDataModel;

import java.util.List;

/**
 * FollowersFragment reads field b as the element type when parsing "results".
 */
class LikersDislikersRatersListType extends reflect.TypeTokenBase<List<LikersDislikersRatersDataModel>> {
    public LikersDislikersRatersListType() {}
}
