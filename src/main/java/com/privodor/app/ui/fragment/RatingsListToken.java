package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.profile.ProfileRatingsDataModel;

import java.util.List;

/**
 * Its b field supplies the List<ProfileRatingsDataModel> type used to parse ratings results.
 */
class RatingsListToken extends reflect.TypeTokenBase<List<ProfileRatingsDataModel>> {
    public RatingsListToken() {}
}
