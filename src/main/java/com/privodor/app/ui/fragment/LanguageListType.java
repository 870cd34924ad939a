package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.home.lang.LanguageDataModel;

import java.util.List;

/**
 * Type token so the parser can build a List of LanguageDataModel.
 */
class LanguageListType extends TypeTokenBase<List<LanguageDataModel>> {
}
