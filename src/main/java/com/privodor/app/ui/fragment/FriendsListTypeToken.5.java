package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Keeps the generic element type through erasure so parseList can build typed items.
 */
class FriendsListTypeToken extends TypeTokenBase<List<FriendsSearchDataModel>> {
    public FriendsListTypeToken() {
    }
}
