/*
 * Gson type token carrying List<BlockUserDataModel>, for parsing blocked-user results arrays.
 */
package com.privodor.app.ui.activity.setting;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.profile.BlockUserDataModel;

import java.util.List;

class BlockedUserListType extends TypeToken<List<BlockUserDataModel>> {

}
