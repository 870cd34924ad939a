/*
 * Gson TypeToken subclass that gives the parser UserProfileData as a runtime type.
 */
package com.privodor.app.ui.activity;

import com.privodor.app.data.model.profile.UserProfileData;

import com.google.gson.reflect.TypeToken;

class UserProfileTypeToken extends TypeToken<UserProfileData> {
    public UserProfileTypeToken() {}
}
