/*
 * Gson type token for List<FriendsSearchDataModel>, used when parsing member result pages.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import java.util.List;

class MemberListType extends TypeToken<List<FriendsSearchDataModel>> {
}
