package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import java.util.List;

// friends list type token
class FriendsListTypeToken extends TypeToken<List<FriendsSearchDataModel>>{}
