/*
 * Gson TypeToken subclass for List<FriendsSearchDataModel>, used when parsing the top creators
 * response.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class FriendsListTypeTwo extends TypeToken<List<FriendsSearchDataModel>> {
    public FriendsListTypeTwo() {
    }
}
