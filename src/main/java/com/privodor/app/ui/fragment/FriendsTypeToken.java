/*
 * Gson type token for List<FriendsSearchDataModel>, passed to parseNested for the top-fans
 * results.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import java.util.List;

class FriendsTypeToken extends TypeToken<List<FriendsSearchDataModel>> {
    public FriendsTypeToken() {
    }

}
