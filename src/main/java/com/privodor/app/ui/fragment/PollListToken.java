package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.activity.PollsDataModel;

import java.util.List;

/**
 * Its b field supplies the List<PollsDataModel> type used to parse poll results.
 */
class PollListToken extends reflect.TypeTokenBase<List<PollsDataModel>> {
    public PollListToken() {}
}
