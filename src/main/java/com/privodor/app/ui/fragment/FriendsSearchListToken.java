/*
 * Captures the generic type List<FriendsSearchDataModel> in a Gson TypeToken subclass so that
 * parsing can build typed lists.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class FriendsSearchListToken extends TypeToken<List<FriendsSearchDataModel>> {
    public FriendsSearchListToken() {
    }
}
