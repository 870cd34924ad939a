/*
 * Gson type token for deserializing a JSON object into UserProfileData.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.profile.UserProfileData;

class UserProfileTypeToken extends TypeToken<UserProfileData> {
    public UserProfileTypeToken() {}
}
