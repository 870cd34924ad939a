package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.search.ott.OttServiceData;

import java.util.List;

/**
 * The feed's top platforms as the parser reads them: subclassing keeps List<OttServiceData> readable at runtime.
 */
class PlatformListType extends com.google.gson.reflect.TypeToken<List<OttServiceData>> {
    public PlatformListType() {}
}
