/*
 * Gson type token for deserializing one JSON object into the nested UserProfileData.UserFollowData
 * type.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.profile.UserProfileData;

class UserFollowTypeToken extends TypeToken<UserProfileData.UserFollowData> {
    public UserFollowTypeToken() {}
}
