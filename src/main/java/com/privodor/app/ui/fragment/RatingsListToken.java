package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.profile.ProfileRatingsDataModel;

import java.util.List;

/**
 * Its getType() supplies the List<ProfileRatingsDataModel> type used to parse ratings results.
 */
class RatingsListToken extends com.google.gson.reflect.TypeToken<List<ProfileRatingsDataModel>> {
    public RatingsListToken() {}
}
