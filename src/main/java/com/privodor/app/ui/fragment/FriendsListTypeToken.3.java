package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import java.util.List;

// friends list type token
class FriendsListTypeToken extends TypeTokenBase<List<FriendsSearchDataModel>>{}
