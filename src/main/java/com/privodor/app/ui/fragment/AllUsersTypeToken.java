/*
 * Gives Gson the full generic type List<FriendsSearchDataModel> for parsing the all-users list
 * response.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import java.util.List;

class AllUsersTypeToken extends TypeToken<List<FriendsSearchDataModel>> {
    public AllUsersTypeToken() {
    }
}
