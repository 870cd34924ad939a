package com.privodor.app.ui.activity.setting;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.search.ott.OttServiceData;

import java.util.List;

/**
 * Runtime Type for parsing the "results" list into List<OttServiceData>.
 */
class OttServiceListType extends TypeTokenBase<List<OttServiceData>> {

}
