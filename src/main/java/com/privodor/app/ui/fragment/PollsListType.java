package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.activity.PollsDataModel;

import java.util.List;

/**
 * FeedMoreFragment reads its getType() as the Type used to parse the polls list.
 */
class PollsListType extends com.google.gson.reflect.TypeToken<List<PollsDataModel>> {
}
