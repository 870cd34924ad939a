package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.search.ott.OttServiceData;

import java.util.List;

/**
 * Type token so the parser can build a List of OttServiceData.
 */
class OttServiceListType extends TypeTokenBase<List<OttServiceData>> {
}
