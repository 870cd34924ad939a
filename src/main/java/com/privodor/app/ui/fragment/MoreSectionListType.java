/*
 * Gson type token that keeps List<MoreSectionModel> at runtime, for parsing the extra sections.
 */
package com.privodor.app.ui.fragment;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.section.MoreSectionModel;

import java.util.List;

class MoreSectionListType extends TypeToken<List<MoreSectionModel>> {
}
