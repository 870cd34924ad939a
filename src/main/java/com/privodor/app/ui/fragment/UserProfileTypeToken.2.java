/*
 * Passes the UserProfileData type as a Type to the profile parsing in onInfoLoaded.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.profile.UserProfileData;

import com.google.gson.reflect.TypeToken;

class UserProfileTypeToken extends TypeToken<UserProfileData> {
    public UserProfileTypeToken() {
    }
}
