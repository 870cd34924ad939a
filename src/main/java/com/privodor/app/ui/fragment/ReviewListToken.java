package com.privodor.app.ui.fragment;

import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

import java.util.List;

/**
 * Its b field supplies the List<ReviewDataModel> type used to parse review results.
 */
class ReviewListToken extends reflect.TypeTokenBase<List<ReviewDataModel>> {
    public ReviewListToken() {}
}
