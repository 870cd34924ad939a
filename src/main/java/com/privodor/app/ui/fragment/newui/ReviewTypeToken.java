package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

import reflect.TypeTokenBase;

/**
 * Keeps ReviewDataModel as a full type for JSON parsing.
 */
class ReviewTypeToken extends TypeTokenBase<ReviewDataModel> {
    public ReviewTypeToken() {}
}
