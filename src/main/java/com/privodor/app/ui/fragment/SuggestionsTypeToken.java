/*
 * Supplies the List<FriendsSearchDataModel> Type that onSuggestionsLoaded uses to parse the
 * initial suggestions response.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import java.util.List;

class SuggestionsTypeToken extends TypeToken<List<FriendsSearchDataModel>> {
    public SuggestionsTypeToken() {
    }
}
