/*
 * Type token that keeps the full List<BlockUserDataModel> type, which erasure would otherwise
 * drop.
 */
package com.privodor.app.ui.activity.setting;

import com.privodor.app.data.model.profile.BlockUserDataModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class BlockUserListType extends TypeToken<List<BlockUserDataModel>> {
}
