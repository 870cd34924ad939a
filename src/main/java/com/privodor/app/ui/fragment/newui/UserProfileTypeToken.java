package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.profile.UserProfileData;

import reflect.TypeTokenBase;

/**
 * Carries the UserProfileData type used when parsing the profile "data" field.
 */
class UserProfileTypeToken extends TypeTokenBase<UserProfileData> {
    public UserProfileTypeToken() {
    }
}
