package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.activity.PollsDataModel;

import java.util.List;

/**
 * FeedMoreFragment reads its getType() as the Type used to parse the poll options list.
 */
class PollOptionsListType extends com.google.gson.reflect.TypeToken<List<PollsDataModel.OptionsModel>> {
}
