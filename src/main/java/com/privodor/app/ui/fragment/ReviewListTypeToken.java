package com.privodor.app.ui.fragment;

import reflect.TypeTokenBase;

import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

import java.util.List;

/**
 * Carries List<ReviewDataModel> as a runtime type for parsing review results.
 */
class ReviewListTypeToken extends TypeTokenBase<List<ReviewDataModel>> {
    public ReviewListTypeToken() {}
}
