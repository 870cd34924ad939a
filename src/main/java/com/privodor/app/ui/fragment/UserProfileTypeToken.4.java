package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.profile.UserProfileData;

/**
 * Fixes UserProfileData as the type argument. showProfile reads its getType() for parsing.
 */
class UserProfileTypeToken extends com.google.gson.reflect.TypeToken<UserProfileData> {
    public UserProfileTypeToken() {
    }
}
