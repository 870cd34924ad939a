package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.profile.UserProfileData;

/**
 * Fixes UserProfileData as the type argument. showProfile reads its field b for parsing.
 */
class UserProfileTypeToken extends reflect.TypeTokenBase<UserProfileData> {
    public UserProfileTypeToken() {
    }
}
