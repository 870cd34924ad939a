package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.activity.PollsDataModel;

import java.util.List;

/**
 * FeedMoreFragment reads its b field as the Type used to parse the polls list.
 */
class PollsListType extends reflect.TypeTokenBase<List<PollsDataModel>> {
}
