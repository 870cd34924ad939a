/*
 * Gson TypeToken subclass that captures List<FriendsSearchDataModel> as a runtime Type, which
 * onMembersResponse uses to parse watchlist member pages.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class MembersListTypeToken extends TypeToken<List<FriendsSearchDataModel>> {
    public MembersListTypeToken() {
    }
}
