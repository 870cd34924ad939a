package com.privodor.app.ui.activity.setting;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Carries List<String>, used when serialising the selected genre ids.
 */
class StringListType extends TypeTokenBase<List<String>> {
}
