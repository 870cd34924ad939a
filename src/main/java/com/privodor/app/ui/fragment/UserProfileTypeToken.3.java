package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.profile.UserProfileData;

/**
 * Carries UserProfileData as a runtime type; it is a single object, not a list.
 */
class UserProfileTypeToken extends TypeTokenBase<UserProfileData> {
    public UserProfileTypeToken() {}
}
