package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.profile.UserProfileData;

/**
 * Carries UserProfileData.UserFollowData as a runtime type; it is a single object, not a list.
 */
class UserFollowTypeToken extends TypeTokenBase<UserProfileData.UserFollowData> {
    public UserFollowTypeToken() {}
}
