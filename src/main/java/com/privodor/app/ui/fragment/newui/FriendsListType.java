/*
 * Gson type token for a list of friend suggestions, read from paged data results.
 */
package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class FriendsListType extends TypeToken<List<FriendsSearchDataModel>> {

  public FriendsListType() {

  }
}
