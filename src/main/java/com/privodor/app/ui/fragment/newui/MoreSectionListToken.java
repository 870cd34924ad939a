/*
 * Gson type token for List<MoreSectionModel>, used by onMoreSectionsLoaded to parse sections.
 */
package com.privodor.app.ui.fragment.newui;

import com.google.gson.reflect.TypeToken;

import com.privodor.app.data.model.section.MoreSectionModel;

import java.util.List;

class MoreSectionListToken extends TypeToken<List<MoreSectionModel>> {
}
