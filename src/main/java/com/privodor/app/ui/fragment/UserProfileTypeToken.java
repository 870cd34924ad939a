/*
 * Gson type token capturing UserProfileData for parsing the profile response.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.profile.UserProfileData;

class UserProfileTypeToken extends TypeToken<UserProfileData> {}
