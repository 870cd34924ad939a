package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.settings.FAQdataModel;

import java.util.List;

/**
 * FaqFragment reads its getType() as the Type used to parse the results list.
 */
class FaqListType extends com.google.gson.reflect.TypeToken<List<FAQdataModel>> {
}
