package com.privodor.app.ui.fragment.newui;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.search.ott.OttServiceData;

import java.util.List;

/**
 * Same element type as OttServiceListToken, List<OttServiceData>, kept as a separate class.
 */
class OttServiceListTokenAlt extends TypeTokenBase<List<OttServiceData>> {
}
