/*
 * Gson TypeToken subclass that captures List<FriendsSearchDataModel> as a runtime Type, which
 * onSearchResponse uses to parse friend search pages.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class FriendsListTypeToken extends TypeToken<List<FriendsSearchDataModel>> {
    public FriendsListTypeToken() {
    }
}
