package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

import java.util.List;

/**
 * Its getType() supplies the List<ReviewDataModel> type used to parse review results.
 */
class ReviewListToken extends com.google.gson.reflect.TypeToken<List<ReviewDataModel>> {
    public ReviewListToken() {}
}
