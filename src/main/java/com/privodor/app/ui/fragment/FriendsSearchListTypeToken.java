/*
 * Gson type token that keeps the full generic type List<FriendsSearchDataModel> for reflective
 * parsing.
 */
package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import java.util.List;

class FriendsSearchListTypeToken extends com.google.gson.reflect.TypeToken<List<FriendsSearchDataModel>> {
    public FriendsSearchListTypeToken() {
    }
}
