package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.activity.PollsDataModel;

import java.util.List;

/**
 * FeedMoreFragment reads its b field as the Type used to parse the poll options list.
 */
class PollOptionsListType extends reflect.TypeTokenBase<List<PollsDataModel.OptionsModel>> {
}
