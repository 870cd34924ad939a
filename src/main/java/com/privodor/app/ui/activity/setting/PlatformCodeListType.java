package com.privodor.app.ui.activity.setting;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Runtime Type used to serialize the selected platform uuids as List<String>.
 */
class PlatformCodeListType extends TypeTokenBase<List<String>> {
}
