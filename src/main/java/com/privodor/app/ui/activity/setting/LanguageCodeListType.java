package com.privodor.app.ui.activity.setting;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Runtime Type used to serialize the selected uuids as List<String>.
 */
class LanguageCodeListType extends TypeTokenBase<List<String>> {
}
