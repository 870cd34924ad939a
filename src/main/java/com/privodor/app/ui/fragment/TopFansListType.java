package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.friends.FriendsSearchDataModel;

import java.util.List;

/**
 * The feed's cinematch users as the parser reads them: subclassing keeps List<FriendsSearchDataModel> readable at runtime.
 */
class TopFansListType extends com.google.gson.reflect.TypeToken<List<FriendsSearchDataModel>> {
    public TopFansListType() {}
}
