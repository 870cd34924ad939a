package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.profile.UserProfileData;

import com.google.gson.reflect.TypeToken;

/**
 * Carries UserProfileData.UserFollowData, what the viewer and a profile have in common.
 */
class FollowDataType extends TypeToken<UserProfileData.UserFollowData> {
}
