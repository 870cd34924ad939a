package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.settings.FAQdataModel;

import java.util.List;

/**
 * FaqFragment reads its b field as the Type used to parse the results list.
 */
class FaqListType extends reflect.TypeTokenBase<List<FAQdataModel>> {
}
