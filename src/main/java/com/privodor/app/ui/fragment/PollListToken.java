package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.activity.PollsDataModel;

import java.util.List;

/**
 * Its getType() supplies the List<PollsDataModel> type used to parse poll results.
 */
class PollListToken extends com.google.gson.reflect.TypeToken<List<PollsDataModel>> {
    public PollListToken() {}
}
