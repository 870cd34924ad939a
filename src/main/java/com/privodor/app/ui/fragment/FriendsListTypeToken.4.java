/*
 * Supplies the runtime list type for parsing FriendsSearchDataModel items in onFollowingResponse.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class FriendsListTypeToken extends TypeToken<List<FriendsSearchDataModel>> {
}
