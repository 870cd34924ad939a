package com.privodor.app.ui.activity;

import com.privodor.app.data.model.profile.UserProfileData;

import reflect.TypeTokenBase;

/**
 * Supplies the UserProfileData type that onUserProfileLoaded passes to JsonParser.
 */
class UserProfileTypeToken extends TypeTokenBase<UserProfileData> {
    public UserProfileTypeToken() {}
}
