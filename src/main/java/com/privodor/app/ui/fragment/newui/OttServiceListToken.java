package com.privodor.app.ui.fragment.newui;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.search.ott.OttServiceData;

import java.util.List;

/**
 * Keeps List<OttServiceData> in class metadata so generic parsing sees the element type.
 */
class OttServiceListToken extends TypeTokenBase<List<OttServiceData>> {
}
