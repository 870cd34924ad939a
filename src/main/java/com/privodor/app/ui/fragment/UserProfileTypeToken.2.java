package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.profile.UserProfileData;

import reflect.TypeTokenBase;

/**
 * Captures UserProfileData as a Type for parsing the profile response.
 */
class UserProfileTypeToken extends TypeTokenBase<UserProfileData> {
    public UserProfileTypeToken() {
    }
}
