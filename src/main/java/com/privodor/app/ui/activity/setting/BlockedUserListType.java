package com.privodor.app.ui.activity.setting;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.profile.BlockUserDataModel;

import java.util.List;

/**
 * Runtime Type for parsing the "results" list into List<BlockUserDataModel>.
 */
class BlockedUserListType extends TypeTokenBase<List<BlockUserDataModel>> {

}
