/*
 * Gson TypeToken for UserProfileData, used when reading the profile answer.
 */
package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.profile.UserProfileData;

import com.google.gson.reflect.TypeToken;

class UserProfileTypeToken extends TypeToken<UserProfileData> {
    public UserProfileTypeToken() {
    }
}
