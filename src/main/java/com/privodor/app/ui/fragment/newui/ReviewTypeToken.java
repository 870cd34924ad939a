package com.privodor.app.ui.fragment.newui;

import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;

import typetoken.TypeTokenBase;

/**
 * Keeps ReviewDataModel as a full type for JSON parsing.
 */
class ReviewTypeToken extends TypeTokenBase<ReviewDataModel> {
    public ReviewTypeToken() {}
}
